/*
 * Shows a four-page swipeable guide: createOfferPages inflates the pages, OfferPageAdapter hands
 * those same views to the ViewPager, and a page listener moves the indicator and shows the close
 * icon only on the last page. The free button on the last page and the upgrade button each open
 * MainActivity and finish the guide; the upgrade button also sets WITH_OPEN_UPGRADE. The close
 * icon only finishes, and Back does not leave.
 */
package com;

import amoled.open.alpha.cloud.R;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.global.rocket.app.databinding.ActivityGuideBinding;

import dalnerex.base.BaseActivity;

import ad.pangle.AdScene;
import kotlin.jvm.internal.Intrinsics;
import ad.pangle.MessageEvent;
import ad.pangle.PageIndicatorStyle;
import ad.pangle.TaskSign;

public final class GuideActivity extends BaseActivity<Amoled, ActivityGuideBinding>
        implements View.OnClickListener {

    public static final void onFreeClick(GuideActivity guideActivity, View view) {
        Intrinsics.checkNotNullParameter(guideActivity, "this$0");
        guideActivity.startActivity(new Intent(guideActivity, MainActivity.class));
        guideActivity.finish();
    }

    /**
     * Lets the anonymous page listener in initData reach the activity's binding field.
     */
    public static final ViewBinding bindingOf(GuideActivity guideActivity) {
        return guideActivity.binding;
    }

    public final View[] createOfferPages() {
        // Inflated with no parent, because the adapter adds each page to the pager itself.
        View v1 = LayoutInflater.from(this).inflate(R.layout.offer_pager_layout_1, null);
        View v2 = LayoutInflater.from(this).inflate(R.layout.offer_pager_layout_2, null);
        View v3 = LayoutInflater.from(this).inflate(R.layout.offer_pager_layout_3, null);
        View v4 = LayoutInflater.from(this).inflate(R.layout.offer_pager_last_layout, null);
        // Only the last page gets a listener, for its free button.
        v4.findViewById(R.id.tv_free).setOnClickListener(b -> onFreeClick(this, b));
        return new View[]{v1, v2, v3, v4};
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // Tracking for the guide ad scene is called once each time initData runs.
        AdScene.FUNCTION_GUIDE.getAd().getTracker().track();

        ViewPager pager = findViewById(R.id.offer_pager);
        findViewById(R.id.tv_upgrade).setOnClickListener(this);
        OfferPageAdapter adapter = new OfferPageAdapter();
        adapter.setViews(createOfferPages());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                ((ActivityGuideBinding) GuideActivity.bindingOf(GuideActivity.this)).pageIndicatorView.setSelection(position);
                // With four pages, getCount() - 1 is 3: position 3 shows the close icon and
                // positions 0 to 2 hide it. INVISIBLE keeps its layout space.
                if (position == adapter.getCount() - 1) {
                    findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.iv_close).setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.pageIndicatorView.setAnimationType(PageIndicatorStyle.WORM);
        binding.ivClose.setOnClickListener(this);
    }

    /**
     * Sets RESULT_OK without calling super, so Back does not leave the guide.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        int id = view.getId();
        // Ids other than the close icon and the upgrade button are ignored here; the free button
        // has its own listener.
        if (id != R.id.iv_close) {
            if (id == R.id.tv_upgrade) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("WITH_OPEN_UPGRADE", true);
                startActivity(intent);
                finish();
                return;
            }
            return;
        }
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public int getStatusBarColor() {
        return R.color.app_color_primary;
    }

    @Override
    public void showMessage(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "s");
    }

    @Override
    public void onOtherEvent(MessageEvent messageEvent) {
        Intrinsics.checkNotNullParameter(messageEvent, "messageEvent");
    }

    @Override
    public void onDataEvent(TaskSign taskSign) {
        Intrinsics.checkNotNullParameter(taskSign, "taskSign");
    }

    public static final class OfferPageAdapter extends PagerAdapter {
        /**
         * Null until setViews is called; getCount then returns 0, so the pager shows no pages.
         */
        public View[] views;

        public final void setViews(View[] views) {
            Intrinsics.checkNotNullParameter(views, "views");
            this.views = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int i, Object obj) {
            Intrinsics.checkNotNullParameter(container, "container");
            Intrinsics.checkNotNullParameter(obj, "object");
            View[] views = this.views;
            Intrinsics.checkNotNull(views);
            // Removes the view from the pager but keeps it in the array, so instantiateItem can
            // add the same view again later.
            container.removeView(views[i]);
        }

        @Override
        public int getCount() {
            View[] views = this.views;
            if (views == null) {
                return 0;
            }
            Intrinsics.checkNotNull(views);
            return views.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int i) {
            Intrinsics.checkNotNullParameter(container, "container");
            View[] views = this.views;
            Intrinsics.checkNotNull(views);
            // Returns the view itself as the page key, which isViewFromObject compares by
            // identity.
            View view = views[i];
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(obj, "object");
            return view == obj;
        }
    }
}
