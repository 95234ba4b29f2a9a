/*
 * RecyclerView adapter that inflates one layout for every row and passes each holder, its item and
 * its position to a binder function supplied by the caller.
 */
package dalnerex.base.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class CommonAdapter<T> extends RecyclerView.Adapter<CommonAdapter.CommonVH>{
    public int layoutId;
    /**
     * Held by reference; getItemCount and onBindViewHolder read it live, so the adapter sees later
     * changes only once it is notified.
     */
    public List<? extends T> items;
    public Function3<? super CommonVH, ? super T, ? super Integer, Unit> binder;

    public CommonAdapter(int layout, List<? extends T> data, Function3<? super CommonVH, ? super T, ? super Integer, Unit> convert) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(convert, "convert");
        this.layoutId = layout;
        this.items = data;
        this.binder = convert;
    }

    @Override
    public CommonVH onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing parent with attach false gives the row layout params from the RecyclerView while
        // leaving the adding of the view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false);
        return new CommonVH(view);
    }

    @Override
    public void onBindViewHolder(CommonVH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.binder.invoke(holder, this.items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class CommonVH extends RecyclerView.ViewHolder {

        /**
         * Unchecked: V must match the actual view type, or the cast fails where the result is
         * used.
         */
        public final <V extends View> V findView(int id) {
            return itemView.findViewById(id);
        }
        public CommonVH(View view) {
            super(view);
            Intrinsics.checkNotNull(view);
        }
    }
}
