/*
 * Bean with a single list; a reply with no pic key leaves the list null rather than empty.
 */
package com.zalvizo.dianysmvoerf.data.community;

import java.util.List;

/** Reply of the picture upload: the addresses of the uploaded pictures. */
public class UpPic {
    private List<String> pic;

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }
}
