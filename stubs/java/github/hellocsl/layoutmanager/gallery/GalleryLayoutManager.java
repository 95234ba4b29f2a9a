/*
 * Builds the gallery on LinearLayoutManager and LinearSnapHelper, passing each laid-out item's
 * offset from the centre, in item widths, to the transformer after every layout and scroll, and
 * passing the item settled in the centre to the selection listener.
 */
package github.hellocsl.layoutmanager.gallery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the GalleryLayoutManager library, which no registry here serves: a horizontal
 * gallery on RecyclerView. Lays items out in a row and settles the nearest one in the centre after
 * a scroll. Each laid out item goes through the transformer with its distance from the centre in
 * item widths (0 is centred); a scroll that settles on another item reports it to the selection
 * listener.
 */
public class GalleryLayoutManager extends LinearLayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;
    private int selectedPosition;

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** Shows recyclerView's items in this gallery, starting at selectedPosition. */
    public void attach(RecyclerView recyclerView, int selectedPosition) {
        this.selectedPosition = selectedPosition;
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                transformItems();
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                View centred = newState == RecyclerView.SCROLL_STATE_IDLE ? snapHelper.findSnapView(GalleryLayoutManager.this) : null;
                if (centred == null || getPosition(centred) == GalleryLayoutManager.this.selectedPosition) return;
                GalleryLayoutManager.this.selectedPosition = getPosition(centred);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(rv, centred, getPosition(centred));
                }
            }
        });
        scrollToPosition(selectedPosition);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformItems();
    }

    private void transformItems() {
        if (itemTransformer == null) return;
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            itemTransformer.transformItem(this, child, child.getWidth() == 0 ? 0 : (childCentre - centre) / child.getWidth());
        }
    }
}
