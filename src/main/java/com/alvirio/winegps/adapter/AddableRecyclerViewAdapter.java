/*
 * Keeps up to nine photo paths for a RecyclerView, with an empty string at the end of the list
 * standing for the add-picture cell while fewer than nine entries exist. Adds and replacements
 * change the list synchronously without notifying the view, while deletes made from a cell notify
 * it themselves. The placeholder gets its own layout through view type 0, and taps on it are
 * forwarded to the listener set with setOnClickListener.
 */
package com.alvirio.winegps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alvirio.winegps.R;

import java.util.ArrayList;
import java.util.List;

public class AddableRecyclerViewAdapter extends RecyclerView.Adapter<AddableRecyclerViewAdapter.DeletedableViewHolder> implements View.OnClickListener {
    /**
     * Photo paths followed by the empty placeholder while under nine entries; the limit of nine is
     * written inline in each method.
     */
    List<String> filePathList;
    Context mContext;
    int maxPic;
    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public AddableRecyclerViewAdapter(Context context) {
        super();
        filePathList = new ArrayList<>();
        if (filePathList.size() < 9) {
            filePathList.add("");
        }
        mContext = context;
    }

    /**
     * Copy of the list without its trailing placeholder; e.g. [a, b, ""] yields [a, b].
     */
    public List<String> getFilePathList() {
        List<String> list = new ArrayList<>();
        list.addAll(filePathList);
        if (list.size() >= 1 && list.get(list.size() - 1).isEmpty()) {
            list.remove(list.size() - 1);
        }
        return list;
    }

    /**
     * Resets to just the placeholder, which addFilePathList then removes before appending the new
     * paths.
     */
    public void setFilePathList(List<String> filePathList) {
        this.filePathList.clear();
        if (this.filePathList.size() < 9) {
            this.filePathList.add("");
        }
        addFilePathList(filePathList);
    }

    /**
     * Removes the last entry, the placeholder while the list has room, appends the paths and
     * re-adds the placeholder below nine entries; e.g. [a, ""] plus [b, c] becomes [a, b, c, ""].
     * Nothing here notifies the RecyclerView.
     */
    public void addFilePathList(List<String> filePathList) {
        if (filePathList != null) {
            this.filePathList.remove(this.filePathList.size() - 1);
            this.filePathList.addAll(filePathList);
        }
        if (this.filePathList.size() < 9) {
            this.filePathList.add("");
        }
    }

    @NonNull
    @Override
    public DeletedableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // View type 0, the placeholder, inflates the add-cell layout; photos use the other layout.
        if (viewType == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_talks_pic, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_talk_match_parent, parent, false);
        }
        DeletedableViewHolder deletedableViewHolder = new DeletedableViewHolder(view);

        return deletedableViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DeletedableViewHolder holder, int position) {
        // The position comes from the tag set below at bind time, so it holds only until the next
        // notify rebinds the cells.
        holder.deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int cpos = (int) view.getTag();
                filePathList.remove(cpos);
                // Bring back the trailing "add" cell once there is room again
                if (filePathList.size() < 9 && (filePathList.isEmpty() || !filePathList.get(filePathList.size() - 1).isEmpty())) {
                    filePathList.add("");
                }
                notifyDataSetChanged();
            }
        });
        holder.deleteImageView.setTag(position);
        // Photo cells load from the path, caching the original data on disk, and show delete; the
        // placeholder hides delete and sends taps to onClick.
        if (!filePathList.get(position).isEmpty()) {
            Glide.with(holder.imageView.getContext())
                    .load(filePathList.get(position))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(holder.imageView);
            holder.deleteImageView.setVisibility(View.VISIBLE);
            holder.imageView.setOnClickListener(null);
        } else {
            holder.deleteImageView.setVisibility(View.GONE);
            holder.imageView.setOnClickListener(this);
            Glide.with(holder.imageView)
                    .load(holder.imageView.getResources().getDrawable(R.drawable.icon_add_button_gray))
                    .into(holder.imageView);
        }
    }
    @Override
    public int getItemViewType(int position) {
        if (filePathList.get(position).isEmpty()) {
            return 0;
        } else {
            return 1;
        }
    }
    @Override
    public int getItemCount() {
        return filePathList.size();
    }

    @Override
    public void onClick(View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
    class DeletedableViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView deleteImageView;

        public DeletedableViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.iv_photo);
            deleteImageView = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }
    /**
     * Synchronous single-path add: takes off a trailing placeholder, appends, and restores it
     * while below nine entries. Empty paths are ignored and no notify is issued.
     */
    public void addFilePath(String filePath){
        if (filePathList != null && !filePath.isEmpty()) {
            if (filePathList.size() != 0&&filePathList.get(filePathList.size()-1).isEmpty()){
                filePathList.remove(filePathList.size()-1);
            }
            filePathList.add(filePath);
            if(!filePathList.get(filePathList.size()-1).isEmpty()&&filePathList.size()<9){
                filePathList.add("");
            }
        }
    }
    /**
     * Free slots out of nine, not counting the trailing placeholder; e.g. [a, b, c, d, ""] gives 9
     * - 5 + 1 = 5.
     */
    public Integer getBlankNumber(){
        int space=9;
        if(filePathList!=null){
            space=9-filePathList.size();
            if(filePathList.size()>=1){
                if(filePathList.get(filePathList.size()-1).isEmpty()){
                    space+=1;
                }
            }
        }
        return space;
    }
}
