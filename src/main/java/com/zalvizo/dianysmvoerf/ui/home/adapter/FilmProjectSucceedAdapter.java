/*
 * Binds each FilmProject into a list row and, after the base binding, attaches click handlers that
 * open the project's pages through the hosting BaseActivity. convert fills the row's images and
 * text, an optional block for the first news item, and an optional investor section. The investor
 * section holds a nested horizontal avatar list and a marquee of paired investor lines. Every
 * click handler reads mDatas at the bound position only when tapped, so the list must stay in step
 * with what the adapter was last told.
 */
package com.zalvizo.dianysmvoerf.ui.home.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.FilmProject;
import com.zalvizo.dianysmvoerf.ui.filmproject.ProjectNewsFragment;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.home.UPMarqueeView;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.BorderTransformation;
import unnamed.CenterCropTransformation;
import unnamed.CombinedTransformation;
import unnamed.DensityUtils;
import unnamed.ImageAnchor;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import unnamed.ImageRequests;
import unnamed.ToastUtil;

public class FilmProjectSucceedAdapter extends CommonAdapter<FilmProject> {

    /**
     * Kept as a BaseActivity, not a plain Context, so the click handlers can call startFragment.
     */
    private BaseActivity activity;

    public FilmProjectSucceedAdapter(BaseActivity context, int resID, List<FilmProject> datas) {
        super(context, resID, datas);
        this.activity = context;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder,final int i) {
        super.onBindViewHolder(holder, i);
        // The lambdas capture i, the position at bind time, and look the project up again in
        // mDatas when clicked.
        holder.setOnClickListener(R.id.llItemView, view -> {
            activity.startFragment(HomeWebFragment.newInstance(mDatas.get(i).getUrl(),true,null),null);
        });
        holder.setOnClickListener(R.id.rlNews, view -> {
            // Only the first news item's URL is opened; with a null or empty news list the tap
            // does nothing.
            if(mDatas.get(i).getFilmNews()!=null&&mDatas.get(i).getFilmNews().size()>0){
                activity.startFragment(HomeWebFragment.newInstance(mDatas.get(i).getFilmNews().get(0).getUrl(),true,null),null);
            }
        });
        holder.setOnClickListener(R.id.llGoData, view -> {
            // TextUtils.isEmpty treats null like an empty string, so a missing data URL shows a
            // toast instead of opening a blank page.
            if(!TextUtils.isEmpty(mDatas.get(i).getFilmDataUrl())){
                activity.startFragment(HomeWebFragment.newInstance(mDatas.get(i).getFilmDataUrl(),true,null),null);
            }else{
                ToastUtil.showToast("暂无相关专业数据");
            }
        });
        holder.setOnClickListener(R.id.rlMore, view -> {
            // The news list screen is opened by project id, not by URL.
            activity.startFragment(ProjectNewsFragment.newInstance(mDatas.get(i).getId()),null);
        });
    }

    @Override
    public void convert(ViewHolder holder, FilmProject project,int position) {
        // A non-empty recommend image is loaded with a 2 dp value; otherwise the load_bg
        // placeholder is set, so a recycled row does not keep an old image.
        if (!TextUtils.isEmpty(project.getRecommendImg())) {
            ImageLoader2.loadImage(project.getRecommendImg(), (ImageView) holder.getView(R.id.ivTitle), DensityUtils.dpToPx(mContext,2));
        } else {
            holder.setImageResource(R.id.ivTitle, R.mipmap.load_bg);
        }
        ImageLoader2.loadImage(project.getFilmBgImg(), (ImageView) holder.getView(R.id.ivImage));
        // The news block is shown only when at least one news item exists, and only index 0 is
        // displayed.
        if(project.getFilmNews()!=null && project.getFilmNews().size()>0){
            holder.setVisible(R.id.llNews,true);
            if (!TextUtils.isEmpty(project.getFilmNews().get(0).getImg())) {
                // The news image is passed a 4 dp value and a bottom anchor; without a URL it
                // falls back to load_bg.
                ImageLoader2.loadImage(project.getFilmNews().get(0).getImg(), (ImageView) holder.getView(R.id.ivNewsImg), DensityUtils.dpToPx(mContext,4), ImageAnchor.Position.BOTTOM);
            }else{
                holder.setImageResource(R.id.ivNewsImg, R.mipmap.load_bg);
            }
            holder.setText(R.id.tvNewsTitle,project.getFilmNews().get(0).getTitle());
        }else{
            holder.setVisible(R.id.llNews,false);
        }
        holder.setText(R.id.tvName, project.getName());
        // Labels are joined with " · " and no trailing separator: ["Drama","War"] gives "Drama ·
        // War", and an empty list gives "". getLabels_arr must not return null.
        String types="";
        for(int i=0;i<project.getLabels_arr().size();i++){
            if(i!=project.getLabels_arr().size()-1){
                types=types+project.getLabels_arr().get(i)+" · ";
            }else{
                types=types+project.getLabels_arr().get(i);
            }
        }
        holder.setText(R.id.tvType,types);
        holder.setText(R.id.tvDirector,"导演: "+project.getDirector());
        holder.setText(R.id.tvProtagonist,"演员: "+project.getPerformer());
        holder.setText(R.id.tvProfit,project.getData());
        holder.setText(R.id.tvProfitTitle,project.getDataTitle());
        holder.setText(R.id.tvEstimate,project.getProfit());
        holder.setText(R.id.tvStatus,project.getLedgerStatus());
        holder.setText(R.id.tvTips,project.getFilmDataText());
        // The project header block appears only above the first row.
        if(position==0){
            holder.setVisible(R.id.llProjectView,true);
        }else{
            holder.setVisible(R.id.llProjectView,false);
        }
        // rlLast is hidden on the last row only; both branches are needed because row views are
        // recycled.
        if(position==mDatas.size()-1){
            holder.setVisible(R.id.rlLast,false);
        }else{
            holder.setVisible(R.id.rlLast,true);
        }
        // The investor title and container are shown only when there is at least one investor
        // image; otherwise both are hidden.
        if(project.getInvestorImgs()!=null && project.getInvestorImgs().size()>0){
            holder.setVisible(R.id.tvInvestTitle,true);
            holder.setVisible(R.id.llQuitInvest,true);
            holder.setText(R.id.tvInvestNum,project.getInvestorNumber());
            ImageLoader2.loadImage(project.getFilmDataImg(), (ImageView) holder.getView(R.id.ivFilmData));
            RecyclerView recyclerView=holder.getView(R.id.rcvInvest);
            // A new layout manager and a new inner adapter are created on every bind of this row.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
            recyclerView.setAdapter(new CommonAdapter<String>(mContext,R.layout.item_header_img,project.getInvestorImgs()) {
                @Override
                public void convert(ViewHolder holder, String item, final int i) {
                    // The first avatar is loaded as a circle, and every later one is
                    // center-cropped with a border transformation.
                    if(i==0){
                        ImageLoader2.loadCircleImage(item, (ImageView) holder.getView(R.id.ivHeadImg));
                    }else{
                        ImageRequests.withContext(activity).loadUrl(item).applyOptions(new ImageOptions()
                                .transform(new CombinedTransformation(
                                        new CenterCropTransformation(),
                                        new BorderTransformation(2130903569))))
                                .showIn((ImageView) holder.getView(R.id.ivHeadImg));
                    }
                }
            });

            UPMarqueeView upMarqueeView=holder.getView(R.id.upMarqueeView);
            List<View> views = new ArrayList<>();
            // two investor lines per marquee item; an odd last line is paired with the first one
            for (int i = 0; i < project.getInvestorDetails().size(); i += 2) {
                // Each marquee item is inflated with no parent and holds two investor lines.
                LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_invest, null);
                TextView tvInfo1 = (TextView) moreView.findViewById(R.id.tvInfo1);
                TextView tvInfo2 = (TextView) moreView.findViewById(R.id.tvInfo2);
                tvInfo1.setText(project.getInvestorDetails().get(i).toString());
                // With five details, i takes 0, 2 and 4; the third item shows detail 4 and,
                // because index 5 is out of range, detail 0.
                if(i+1<project.getInvestorDetails().size()){
                    tvInfo2.setText(project.getInvestorDetails().get(i+1).toString());
                }else{
                    tvInfo2.setText(project.getInvestorDetails().get(0).toString());
                }
                views.add(moreView);
            }
            // The marquee receives a newly built view list on every bind.
            upMarqueeView.setViews(views);

        }else{
            holder.setVisible(R.id.tvInvestTitle,false);
            holder.setVisible(R.id.llQuitInvest,false);
        }
    }
}
