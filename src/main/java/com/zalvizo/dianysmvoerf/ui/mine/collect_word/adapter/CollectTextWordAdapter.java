/*
 * Binds collected-card items to a list where position 0 is a live card and every later position is
 * a fixed card face. The holder-level override sets up click handlers on the first item only. The
 * item-level override picks images by count, prize id or position, and starts a flip on the first
 * item. Every event is reported by building a Bundle whose "type" key names the event and passing
 * it to the callback's restoreState, so the owner decides what each event means.
 */
package com.zalvizo.dianysmvoerf.ui.mine.collect_word.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.YiqiCardWord;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.CardFlipAnimator;
import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.StateRestorable;

public class CollectTextWordAdapter extends CommonAdapter<YiqiCardWord> {

    /**
     * Receives every event bundle this adapter sends. It is never null-checked, so the constructor
     * must be given a non-null one.
     */
    private StateRestorable callback;

    public CollectTextWordAdapter(Context context, int layoutId, List<YiqiCardWord> datas, StateRestorable callback) {
        super(context, layoutId, datas);
        this.callback = callback;
    }

    @Override
    public void a(ViewHolder holder, int position) {
        super.a(holder, position);
        // Marking the holder non-recyclable keeps each bound view tied to one item, with its
        // listeners and any running flip, instead of reusing it for another position.
        holder.setIsRecyclable(false);
        // Only the first item carries the scratch and invite views that get handlers here; other
        // positions get no listeners.
        if (position == 0) {
            holder.a(R.id.scratch_view, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "roll");
                    callback.restoreState(bundle);
                }
            });
            // Both invite views send the same "invite" type, so the owner cannot tell which of the
            // two was tapped.
            holder.a(R.id.collect_invite, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "invite");
                    callback.restoreState(bundle);
                }
            });
            holder.a(R.id.collect_invite1, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "invite");
                    callback.restoreState(bundle);
                }
            });
        }
    }

    @Override
    public void a(ViewHolder holder, final YiqiCardWord o, final int position) {
        if (position == 0) {
            // Camera distance scales with screen density so the 3D flip keeps the same look across
            // screens; with a density of 3.0 it is 30000.
            holder.a().setCameraDistance(DensityUtils.getDisplayMetrics(c).density * 10000.0F);
            // A count of zero passes true for collect_is_over and false for collect_is_over1; any
            // other count passes the reverse.
            if (o.getCount() == 0) {
                //没翻牌
                holder.a(R.id.collect_is_over, true);
                holder.a(R.id.collect_is_over1, false);
            } else {
                //已翻牌
                holder.a(R.id.collect_is_over, false);
                holder.a(R.id.collect_is_over1, true);
            }
            if (o.getDetail() != null) {
                // The flip runs only when a detail exists and a prize id is set. Prize ids 1 to 5
                // map to the same faces that positions 1 to 5 use below. Any other non-zero id
                // still flips, with the face image left as it was.
                if (o.getPrize_id() != 0) {
                    //翻卡动画
                    if (o.getPrize_id() == 1) {
                        holder.a(R.id.front_detail_img, R.mipmap.collect_card);
                    } else if (o.getPrize_id() == 2) {
                        holder.a(R.id.front_detail_img, R.mipmap.collect_word_three);
                    } else if (o.getPrize_id() == 3) {
                        holder.a(R.id.front_detail_img, R.mipmap.collect_card1);
                    } else if (o.getPrize_id() == 4) {
                        holder.a(R.id.front_detail_img, R.mipmap.collect_card3);
                    } else if (o.getPrize_id() == 5) {
                        holder.a(R.id.front_detail_img, R.mipmap.collect_card2);
                    }
                    View back = holder.a(R.id.back);
                    // The back face starts rotated -180 degrees about Y, the same angle the flip
                    // below is given.
                    back.setRotationY(-180f);
                    CardFlipAnimator mCardFlipAnimator = new CardFlipAnimator.Builder(holder.a())
                            .setViewIds(R.id.front, R.id.back)
                            .setDirection(2)
                            .setScale(1.0F)
                            .setFlipListener(new CardFlipAnimator.FlipListener() {
                                @Override
                                public void onFlip(float moveY, float card_container_tranY) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "refreshCard");
                                    // scrollPos carries the prize id, so prize 3 sends scrollPos
                                    // 3, which is also the position of the fixed card with the
                                    // same face.
                                    bundle.putInt("scrollPos", o.getPrize_id());
                                    callback.restoreState(bundle);
                                }
                            })
                            .build();
                    mCardFlipAnimator.setEnabled(false);
                    // This starts on every bind of the first item that passes the checks above, so
                    // rebinding that item plays the flip again.
                    mCardFlipAnimator.flip(2, -180.0f, 1500);
                }
            }
        } else {
            //隐藏刮层
            holder.a(R.id.front, false);
            holder.a(R.id.back, true);
            // A zero count takes priority over position, so an empty slot at any position gets
            // collect_card4. Positions above 5 that have a count keep whatever image the layout
            // already holds.
            if (o.getCount() == 0) {//暂无
                holder.a(R.id.front_detail_img, R.mipmap.collect_card4);
            } else if (position == 1) {
                holder.a(R.id.front_detail_img, R.mipmap.collect_card);
            } else if (position == 2) {
                holder.a(R.id.front_detail_img, R.mipmap.collect_word_three);
            } else if (position == 3) {
                holder.a(R.id.front_detail_img, R.mipmap.collect_card1);
            } else if (position == 4) {
                holder.a(R.id.front_detail_img, R.mipmap.collect_card3);
            } else if (position == 5) {
                holder.a(R.id.front_detail_img, R.mipmap.collect_card2);
            }
        }
        // Image and title are both skipped when the image URL is null or empty, even if a title
        // exists. The last argument is 3 dp converted to pixels.
        if (o.getDetail() != null && !TextUtils.isEmpty(o.getDetail().getImg())) {
            //显示详情内容
            ImageLoader2.loadImage(o.getDetail().getImg(), (ImageView) holder.a(R.id.backGraund), DensityUtils.dp2px(c, 3.0F));
            holder.a(R.id.detail_text, o.getDetail().getTitle());
        }
    }
}
