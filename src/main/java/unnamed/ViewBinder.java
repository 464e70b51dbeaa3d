/*
 * On construction, binds this object's ButterKnife-annotated fields and methods to views found
 * under root.
 */
package unnamed;

import android.view.View;

import butterknife.ButterKnife;

public class ViewBinder {

    public ViewBinder(View root){
        ButterKnife.bind(this,root);
    }

}
