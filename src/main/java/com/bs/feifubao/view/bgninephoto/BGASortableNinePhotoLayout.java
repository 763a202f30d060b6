/*
 * A RecyclerView on a three-column grid whose inner adapter binds one cell per path, plus a
 * trailing "+" cell when showPlus allows it. An ItemTouchHelper reorders data in place while
 * dragging. Each setter that changes what cells show refreshes the whole adapter. A tap on a
 * delete mark only tells the delegate: the picture leaves the grid only when removeItem or setData
 * is called. The delegate and getData both hand out the same live list.
 */
package com.bs.feifubao.view.bgninephoto;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The grid of pictures being picked for a post (three columns): each picture, then a "+" cell
 * while there is room (up to maxItemCount) and plus is enabled. When editable, each picture has a
 * delete mark; when sortable, a long press drags a picture to another place. Taps on the "+", a
 * picture or a delete mark, and moves, go to the delegate with the list of paths.
 */
public class BGASortableNinePhotoLayout extends RecyclerView {
	private static final int COLUMNS = 3;
	/**
	 * The live list, mutated by drags and shared with the delegate and with getData callers.
	 */
	private final ArrayList<String> data = new ArrayList<>();
	private final PhotoAdapter adapter = new PhotoAdapter();
	private Delegate delegate;
	/**
	 * Only decides whether the "+" cell shows; setData and addMoreData add paths regardless of it.
	 */
	private int maxItemCount = 9;
	private boolean editable = true;
	private boolean sortable = true;
	private boolean plusEnable = true;
	private boolean deleteDrawableOverlapQuarter;
	private int plusDrawableResId = R.mipmap.add_photo;

	public interface Delegate {
		void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

		void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

		void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

		void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
	}

	public BGASortableNinePhotoLayout(Context context) {
		this(context, null);
	}

	public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setLayoutManager(new GridLayoutManager(context, COLUMNS));
		setOverScrollMode(OVER_SCROLL_NEVER);
		setAdapter(adapter);
		new ItemTouchHelper(new ItemTouchHelper.Callback() {
			@Override
			public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
				// The "+" cell (position at or past data.size()) can never be dragged, and
				// pictures can be dragged only while both sortable and editable hold.
				if (!sortable || !editable || viewHolder.getAdapterPosition() >= data.size()) {
					return 0;
				}
				int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
				return makeMovementFlags(drag, 0);
			}

			@Override
			public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder source, @NonNull ViewHolder target) {
				int from = source.getAdapterPosition();
				int to = target.getAdapterPosition();
				// Rejects moves onto the "+" cell and positions that are no longer valid, which
				// the adapter reports as -1.
				if (from < 0 || to < 0 || from >= data.size() || to >= data.size()) {
					return false;
				}
				// Removing and then inserting shifts the pictures between the two positions.
				// Example: [a,b,c,d] moved from 0 to 2 gives [b,c,a,d]. A long drag calls this
				// once per step, and the delegate hears every step.
				data.add(to, data.remove(from));
				adapter.notifyItemMoved(from, to);
				if (delegate != null) {
					delegate.onNinePhotoItemExchanged(BGASortableNinePhotoLayout.this, from, to, data);
				}
				return true;
			}

			@Override
			public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
			}

			@Override
			public boolean isLongPressDragEnabled() {
				return true;
			}
		}).attachToRecyclerView(this);
	}

	public void setDelegate(Delegate delegate) {
		this.delegate = delegate;
	}

	public void setMaxItemCount(int maxItemCount) {
		this.maxItemCount = maxItemCount;
		adapter.notifyDataSetChanged();
	}

	public int getMaxItemCount() {
		return maxItemCount;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
		adapter.notifyDataSetChanged();
	}

	public void setSortable(boolean sortable) {
		// No refresh is needed because the flag is read only when a drag starts.
		this.sortable = sortable;
	}

	public void setPlusEnable(boolean plusEnable) {
		this.plusEnable = plusEnable;
		adapter.notifyDataSetChanged();
	}

	/** Whether the delete mark sits over the picture's corner rather than inside it. */
	public void setDeleteDrawableOverlapQuarter(boolean overlapQuarter) {
		this.deleteDrawableOverlapQuarter = overlapQuarter;
		adapter.notifyDataSetChanged();
	}

	public void setPlusDrawableResId(int plusDrawableResId) {
		this.plusDrawableResId = plusDrawableResId;
		adapter.notifyDataSetChanged();
	}

	public void setData(ArrayList<String> photos) {
		data.clear();
		if (photos != null) {
			data.addAll(photos);
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * A null argument is ignored.
	 */
	public void addMoreData(ArrayList<String> photos) {
		if (photos != null) {
			data.addAll(photos);
			adapter.notifyDataSetChanged();
		}
	}

	public void removeItem(int position) {
		if (position >= 0 && position < data.size()) {
			data.remove(position);
			// A full refresh, rather than a single removal, lets the "+" cell reappear once the
			// count drops below maxItemCount.
			adapter.notifyDataSetChanged();
		}
	}

	public ArrayList<String> getData() {
		return data;
	}

	public int getItemCount() {
		return data.size();
	}

	/**
	 * Example: with maxItemCount 9, nine paths hide the "+" and eight show it as the ninth cell.
	 */
	private boolean showPlus() {
		return editable && plusEnable && data.size() < maxItemCount;
	}

	private class PhotoAdapter extends Adapter<ViewHolder> {

		@NonNull
		@Override
		public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			// The cell is built in code with the photo as child 0 and the delete mark as child 1;
			// onBindViewHolder finds them by that order.
			FrameLayout cell = new FrameLayout(parent.getContext());
			cell.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			int pad = (int) (4 * parent.getResources().getDisplayMetrics().density);
			cell.setPadding(pad, pad, pad, pad);
			// Lets the delete mark stay visible where its shift pushes it past the cell's edge.
			cell.setClipChildren(false);
			BGAImageView photo = new BGAImageView(parent.getContext());
			photo.setId(R.id.iv_item_nine_photo_photo);
			cell.addView(photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			ImageView delete = new ImageView(parent.getContext());
			delete.setImageResource(R.mipmap.delete_black);
			int size = (int) (20 * parent.getResources().getDisplayMetrics().density);
			cell.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
			return new ViewHolder(cell) {
			};
		}

		@Override
		public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
			FrameLayout cell = (FrameLayout) holder.itemView;
			BGAImageView photo = (BGAImageView) cell.getChildAt(0);
			ImageView delete = (ImageView) cell.getChildAt(1);
			// The only position past the paths is the "+" cell, at index data.size().
			if (position >= data.size()) {
				photo.setImageResource(plusDrawableResId);
				delete.setVisibility(GONE);
				cell.setOnClickListener(v -> {
					if (delegate != null) {
						delegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, holder.getAdapterPosition(), data);
					}
				});
				return;
			}
			final String path = data.get(position);
			BGAImage.display(photo, R.mipmap.bga_pp_ic_holder_light, path, 300);
			delete.setVisibility(editable ? VISIBLE : GONE);
			// Shifts the mark right and up by a quarter of its width: 20 dp gives 5 dp.
			float shift = deleteDrawableOverlapQuarter ? delete.getLayoutParams().width / 4f : 0;
			delete.setTranslationX(shift);
			delete.setTranslationY(-shift);
			delete.setOnClickListener(v -> {
				// The position is read at click time because drags may have moved this holder
				// since it was bound.
				int p = holder.getAdapterPosition();
				if (delegate != null && p >= 0 && p < data.size()) {
					delegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, p, data.get(p), data);
				}
			});
			cell.setOnClickListener(v -> {
				int p = holder.getAdapterPosition();
				if (delegate != null && p >= 0 && p < data.size()) {
					delegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, p, data.get(p), data);
				}
			});
		}

		@Override
		public int getItemCount() {
			// One extra item for the "+" cell whenever showPlus holds.
			return data.size() + (showPlus() ? 1 : 0);
		}
	}
}
