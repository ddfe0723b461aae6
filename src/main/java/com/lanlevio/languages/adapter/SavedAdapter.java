/*
 * Lists saved records by title and sends two kinds of tap to one listener, a tap on the title and
 * a tap on the delete button, told apart by the boolean third argument. The record list is held by
 * reference, so rows show what the caller's list holds when they are next bound. The listener may
 * be set after construction, and taps before that are dropped.
 */
package com.lanlevio.languages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.languages.listener.ItemClickListner;
import com.lanlevio.languages.model.SavedRecord;
import com.lanlevio.languages.voicetyping.keyboard.R;

import java.util.ArrayList;

public class SavedAdapter
extends RecyclerView.Adapter<SavedAdapter.ViewHolder> {
    private ItemClickListner itemClickListener;
    /**
     * Shared with the caller rather than copied; the caller's edits appear only after the
     * RecyclerView is notified of them.
     */
    private ArrayList<SavedRecord> records;

    public SavedAdapter(ArrayList<SavedRecord> records, Context context) {
        this.records = records;
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SavedRecord record = this.records.get(position);
        // Only the title needs per-row data; the button handler identifies its row by position
        // instead.
        holder.titleView.setText(record.getTitle());
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved, parent, false));
    }

    public void setItemClickListener(ItemClickListner listener) {
        this.itemClickListener = listener;
    }

    public class ViewHolder
    extends RecyclerView.ViewHolder {
        ImageButton deleteButton;
        TextView titleView;

        /**
         * Registers separate click listeners on the title and the button.
         * @param itemView The top level view of the item.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.saved_title);
            this.deleteButton = itemView.findViewById(R.id.saved_delete);
            this.titleView.setOnClickListener(view -> this.onItemClick(view));
            this.deleteButton.setOnClickListener(view -> this.onActionClick(view));
        }

        /**
         * Reports true so the listener can tell the button from a title tap. getAdapterPosition
         * gives the row's current position, which can be RecyclerView.NO_POSITION while the data
         * is being updated.
         */
        private void onActionClick(View view) {
            if (SavedAdapter.this.itemClickListener != null) {
                SavedAdapter.this.itemClickListener.onItemClick(view, this.getAdapterPosition(), true);
            }
        }

        /**
         * Same path as the button but reporting false.
         */
        private void onItemClick(View view) {
            if (SavedAdapter.this.itemClickListener != null) {
                SavedAdapter.this.itemClickListener.onItemClick(view, this.getAdapterPosition(), false);
            }
        }
    }

}
