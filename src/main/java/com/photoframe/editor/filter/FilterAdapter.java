/*
 * Binds a list of FilterItem entries into filteritem cells of a RecyclerView and reports taps by
 * position. The list is held by reference, not copied, so changes to it show only after the
 * adapter is notified.
 */
package com.photoframe.editor.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvalor.glassphotoframe.R;

import java.util.ArrayList;

/**
 * Adapter for the effects strip: each effect's thumbnail with its name; a tap tells the
 * FilterListener that made the adapter which position was picked.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {
  public interface FilterListener {
    void onFilterSelected(int position);
  }

  /**
   * This context must implement FilterListener: the click handler casts it at tap time, so any
   * other Context fails with ClassCastException on the first tap.
   */
  public final Context context;
  public final ArrayList<FilterItem> filters;

  public FilterAdapter(Context context, ArrayList<FilterItem> filters) {
    this.context = context;
    this.filters = filters;
  }

  public static class FilterHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView nameView;

    public FilterHolder(View view) {
      super(view);
      imageView = view.findViewById(R.id.filter_thumb);
      nameView = view.findViewById(R.id.filter_name);
    }
  }

  @Override
  public int getItemCount() {
    return filters.size();
  }

  @Override
  public FilterHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // attachToRoot is false because RecyclerView adds the cell itself, while the parent still
    // supplies the layout params.
    return new FilterHolder(LayoutInflater.from(context).inflate(R.layout.filteritem, viewGroup, false));
  }

  @Override
  public void onBindViewHolder(FilterHolder holder, int position) {
    holder.imageView.setImageResource(filters.get(position).drawable);
    holder.nameView.setText(filters.get(position).name);
    // The listener is set anew on each bind, so a recycled cell reports the position it was last
    // bound to.
    holder.itemView.setOnClickListener(v -> ((FilterListener) context).onFilterSelected(position));
  }
}
