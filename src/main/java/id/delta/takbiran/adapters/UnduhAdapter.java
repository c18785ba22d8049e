/*
 * Shows each DownloadItem's name in a row inflated from item_unduh and reports row taps to the
 * OnItemClickListener given at construction. The adapter holds the caller's list itself rather
 * than a copy, so getItemCount, binding and click lookups all read that same list. The index
 * passed on a tap is the row's adapter position when the tap happens, not when the row was bound.
 */
package id.delta.takbiran.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.delta.takbiran.R;
import id.delta.takbiran.model.DownloadItem;

import java.util.ArrayList;

/**
 * Lists the song files by name; a tapped row tells the listener its position and name.
 */
public class UnduhAdapter extends RecyclerView.Adapter<UnduhAdapter.ViewHolder> {
    /**
     * Receives the tapped row's adapter position and the name of the item at that position.
     */
    public interface OnItemClickListener {
        void onItemClick(int index, String fileName);
    }

    private final Context context;
    /**
     * Read again on every bind and tap, so after a change to this list the adapter must be
     * notified for the rows to match it.
     */
    private final ArrayList<DownloadItem> items;
    private final OnItemClickListener listener;

    public UnduhAdapter(Context context, ArrayList<DownloadItem> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets item_unduh's layout params apply while
        // leaving RecyclerView to add the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_unduh, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mName.setText(items.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, so a row that has moved since it was bound
                // still reports the right index.
                int index = holder.getAdapterPosition();
                listener.onItemClick(index, items.get(index).getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mName;

        ViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.mName);
        }
    }
}
