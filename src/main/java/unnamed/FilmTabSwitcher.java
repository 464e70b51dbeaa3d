/*
 * Manages a three-tab header inside a given root view. View lookups happen once and are cached,
 * and each tab click recolours the tabs and reports the chosen tab to a NewsView as a Bundle.
 * setTabTexts fills in the labels and counts. Construction wires the clicks and shows tab 1 as
 * selected without notifying the listener. Every entry point calls bindViews first, so the fields
 * are filled before any use.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;

public class FilmTabSwitcher {

    private RelativeLayout tabOne;
    private RelativeLayout tabTwo;
    private RelativeLayout tabThree;
    private TextView tabOneLabel;
    private TextView tabTwoLabel;
    private TextView tabThreeLabel;
    private TextView tabOneIndicator;
    private TextView tabTwoIndicator;
    private TextView tabThreeIndicator;
    private View root;
    /**
     * Set once bindViews has looked up all nine views; later calls skip the lookups and reuse the
     * cached references.
     */
    private boolean bound = false;
    /**
     * Receives a Bundle on every tab click. It is never null-checked, so a null listener makes a
     * click throw.
     */
    private NewsView listener;
    private Activity activity;

    public FilmTabSwitcher(Activity activity, View root, NewsView listener){
        this.root = root;
        this.activity = activity;
        this.listener = listener;
        bindClicks();
        // This sets the first highlight only. restoreState is not called here, so the listener
        // learns of tab 1 only through a later click.
        selectTab(1);
    }

    private void bindViews(){
        // The ids must exist under root, because findViewById returns null for a missing id and
        // the first use of that field would then throw.
        if(!bound){
            tabOne = (RelativeLayout) root.findViewById(R.id.tab1);
            tabTwo = (RelativeLayout) root.findViewById(R.id.tab2);
            tabThree = (RelativeLayout) root.findViewById(R.id.tab3);
            tabOneLabel = (TextView) root.findViewById(R.id.tv_name1);
            tabTwoLabel = (TextView) root.findViewById(R.id.tv_name2);
            tabThreeLabel = (TextView) root.findViewById(R.id.tv_name3);
            tabOneIndicator = (TextView) root.findViewById(R.id.tv_sign1);
            tabTwoIndicator = (TextView) root.findViewById(R.id.tv_sign2);
            tabThreeIndicator = (TextView) root.findViewById(R.id.tv_sign3);
            bound = true;
        }
    }

    private void bindClicks(){
        bindViews();
        tabOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(1);
                // Each click builds a fresh Bundle with type "CouponListTab" and value set to the
                // tab number as a string, such as "2" for the second tab. The highlight changes
                // before the listener is called.
                Bundle bundle = new Bundle();
                bundle.putString("type","CouponListTab");
                bundle.putString("value","1");
                listener.restoreState(bundle);
            }
        });
        tabTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(2);
                Bundle bundle = new Bundle();
                bundle.putString("type","CouponListTab");
                bundle.putString("value","2");
                listener.restoreState(bundle);
            }
        });
        tabThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(3);
                Bundle bundle = new Bundle();
                bundle.putString("type","CouponListTab");
                bundle.putString("value","3");
                listener.restoreState(bundle);
            }
        });
    }

    // Highlights the selected tab and dims the other two
    private void selectTab(int tab){
        bindViews();
        // Cases 1 to 3 give the chosen tab the accent label colour and an indicator with
        // background alpha 255 and white text. The other two get alpha 0 and grey text, and any
        // other value changes nothing. Each indicator needs a background drawable, or
        // getBackground() would return null here.
        switch (tab){
            case 1:
                tabOneLabel.setTextColor(Color.parseColor("#ed421a"));
                tabOneIndicator.getBackground().setAlpha(255);
                tabOneIndicator.setTextColor(Color.parseColor("#ffffff"));
                tabTwoLabel.setTextColor(Color.parseColor("#333333"));
                tabTwoIndicator.getBackground().setAlpha(0);
                tabTwoIndicator.setTextColor(Color.parseColor("#666666"));
                tabThreeLabel.setTextColor(Color.parseColor("#333333"));
                tabThreeIndicator.getBackground().setAlpha(0);
                tabThreeIndicator.setTextColor(Color.parseColor("#666666"));
                break;
            case 2:
                tabOneLabel.setTextColor(Color.parseColor("#333333"));
                tabOneIndicator.getBackground().setAlpha(0);
                tabOneIndicator.setTextColor(Color.parseColor("#666666"));
                tabTwoLabel.setTextColor(Color.parseColor("#ed421a"));
                tabTwoIndicator.getBackground().setAlpha(255);
                tabTwoIndicator.setTextColor(Color.parseColor("#ffffff"));
                tabThreeLabel.setTextColor(Color.parseColor("#333333"));
                tabThreeIndicator.getBackground().setAlpha(0);
                tabThreeIndicator.setTextColor(Color.parseColor("#666666"));
                break;
            case 3:
                tabOneLabel.setTextColor(Color.parseColor("#333333"));
                tabOneIndicator.getBackground().setAlpha(0);
                tabOneIndicator.setTextColor(Color.parseColor("#666666"));
                tabTwoLabel.setTextColor(Color.parseColor("#333333"));
                tabTwoIndicator.getBackground().setAlpha(0);
                tabTwoIndicator.setTextColor(Color.parseColor("#666666"));
                tabThreeLabel.setTextColor(Color.parseColor("#ed421a"));
                tabThreeIndicator.getBackground().setAlpha(255);
                tabThreeIndicator.setTextColor(Color.parseColor("#ffffff"));
                break;
        }
    }

    /**
     * Changes text only, so the current highlight stays. Each count goes into the indicator of the
     * same tab.
     */
    public void setTabTexts(String tabOne, String tabTwo, String tabThree, String countOne, String countTwo, String countThree){
        bindViews();
        tabOneLabel.setText(tabOne);
        tabOneIndicator.setText(countOne);
        tabTwoLabel.setText(tabTwo);
        tabTwoIndicator.setText(countTwo);
        tabThreeLabel.setText(tabThree);
        tabThreeIndicator.setText(countThree);
    }
}
