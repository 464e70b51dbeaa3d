/*
 * Carries one image address string, codeimg, which is null until setCodeimg is called.
 */
package com.zalvizo.dianysmvoerf.model;

/** Business card data: the address of the picture of the user's invitation code. */
public class BusinessCode1Bean {
    private String codeimg;

    public String getCodeimg() {
        return codeimg;
    }

    public void setCodeimg(String codeimg) {
        this.codeimg = codeimg;
    }
}
