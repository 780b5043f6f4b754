/*
 * Grid adapter for picking up to nine images. filePathList holds their file paths, plus an empty
 * string at the end as the "add" cell while there is room. New paths are compressed with Luban on
 * an IO thread into a folder on external storage. The resulting file paths then replace the
 * placeholder on the main thread, the grid refreshes, and AddStatusListener.finished is called.
 * The placeholder cell forwards taps to the external onClickListener, and each picture's delete
 * icon removes that path. getFilePathList and getBlankNumber leave the placeholder out of what
 * they report.
 */
package com.alvirio.winegps.adapter;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.GridPicViewHolder;
import com.alvirio.winegps.utils.toast.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

import view.XCRoundRectImageView;


public class AddableGridViewAdapter extends BaseAdapter implements View.OnClickListener {
    private View.OnClickListener onClickListener;
    /**
     * Empty entries mark the add placeholder, which the rest of the class expects only in the last
     * position.
     */
    List<String> filePathList = new ArrayList<>();
    Context mContext;
    AddStatusListener listener;
    /**
     * Zero, the default, means no cap other than the list size; see getCount.
     */
    int maxPic;

    public interface AddStatusListener {
        void finished();
    }

    /**
     * The list starts with just the placeholder, since it begins empty.
     */
    public AddableGridViewAdapter(Context mContext, AddStatusListener listener) {
        if (filePathList.size() < 9)
            filePathList.add("");
        this.mContext = mContext;
        this.listener = listener;
    }


    /**
     * Returns a copy without the trailing placeholder; for example ["a","b",""] becomes ["a","b"].
     */
    public List<String> getFilePathList() {
        List<String> returnPathList = new ArrayList<>();
        returnPathList.addAll(filePathList);
        if (returnPathList.size() >= 1) {
            if (returnPathList.get(returnPathList.size() - 1).isEmpty()) {
                returnPathList.remove(returnPathList.size() - 1);
            }
        }
        return returnPathList;
    }

    /**
     * Resets to the placeholder alone, then compresses and appends the new paths asynchronously.
     * Until compression finishes the grid shows only the add cell.
     */
    public void setFilePathList(List<String> filePathList) {
        this.filePathList.clear();
        if (this.filePathList.size() < 9)
            this.filePathList.add("");
        addFilePathList(filePathList);
    }

    /**
     * Luban's blocking get runs on the IO scheduler, and results and errors come back on the main
     * thread. On error the user sees a toast, the grid refreshes, finished is called and Bugly
     * receives the exception.
     */
    public void addFilePathList(final List<String> filePathList) {
        if (filePathList != null) {
            CompositeDisposable compositeSubscription=new CompositeDisposable();
            compositeSubscription.add(Flowable.just(filePathList).observeOn(Schedulers.io())
                    .map(new Function<List<String>, List<File>>() {

                        @Override
                        public List<File> apply(List<String> filePathList) throws Exception {
                            List<File> files = Luban.with(mContext)
                                    .load(filePathList)
                                    .setTargetDir(getPath())
                                    .get();
                            return files;
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.ToastShow(mContext, "图片选择失败");
                            notifyDataSetChanged();
                            if (listener!=null)listener.finished();
                            CrashReport.postCatchedException(throwable);
                        }
                    })
                    .onErrorResumeNext(Flowable.<List<File>>empty())
                    .subscribe(new Consumer<List<File>>() {
                        @Override
                        public void accept(List<File> files) throws Exception {
                            List<String> path = new ArrayList<>();
                            for (File file : files) {
                                path.add(file.getPath());
                            }
                            // Drops the last entry, which is the placeholder while fewer than nine
                            // pictures are held. For example, ["a",""] plus two files becomes
                            // ["a","x","y",""]. A new placeholder is added only if fewer than nine
                            // entries remain.
                            AddableGridViewAdapter.this.filePathList.remove(AddableGridViewAdapter.this.filePathList.size() - 1);
                            AddableGridViewAdapter.this.filePathList.addAll(path);
                            if (AddableGridViewAdapter.this.filePathList.size() < 9)
                                AddableGridViewAdapter.this.filePathList.add("");
                            notifyDataSetChanged();
                            if (listener!=null)listener.finished();
                        }
                    }));
        }
    }

    /**
     * mkdirs' result is ignored, so the path is returned whether or not the folder could be
     * created.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/winegps/images/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;

    }

    /**
     * maxPic can hide trailing cells. For example, maxPic 3 with ["a","b","c",""] gives 3, so the
     * add cell is not shown.
     */
    @Override
    public int getCount() {
        int count = filePathList.size();
        if (maxPic > 0 && count >= maxPic) {
            return maxPic;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return filePathList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        // Reuses the holder stored in the view's tag and repeats any lookup that is still null.
        final GridPicViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_talks_pic, parent, false);
            holder = new GridPicViewHolder();
            holder.imageView = (XCRoundRectImageView) convertView.findViewById(R.id.iv_photo);
            holder.deleteImageView = (ImageView) convertView.findViewById(R.id.iv_delete);
            convertView.setTag(holder);
        } else {
            holder = (GridPicViewHolder) convertView.getTag();
            if (holder.imageView == null)
                holder.imageView = (XCRoundRectImageView) convertView.findViewById(R.id.iv_photo);
            if (holder.deleteImageView == null)
                holder.deleteImageView = (ImageView) convertView.findViewById(R.id.iv_delete);
        }
        // Reads the position from the tag, not the captured parameter, because the tag is reset on
        // every bind. After a removal, a placeholder is added if the last entry is a real path.
        // For example, nine pictures minus one leaves eight paths plus "".
        holder.deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                filePathList.remove(position);
                if (filePathList.size() != 0) {
                    if (!filePathList.get(filePathList.size() - 1).isEmpty())
                        filePathList.add("");
                } else {
                    filePathList.add("");
                }
                notifyDataSetChanged();
                return;
            }
        });
        holder.deleteImageView.setTag(position);
        // A real path loads its image and shows the delete icon. The placeholder hides the icon
        // and routes taps to this adapter.
        if (!filePathList.get(position).isEmpty()) {
            Glide.with(parent.getContext()).load(filePathList.get(position)).into(holder.imageView);
            holder.deleteImageView.setVisibility(View.VISIBLE);
            // Cleared because a recycled view may earlier have been the placeholder and still
            // carry the add listener.
            holder.imageView.setOnClickListener(null);
        } else {
            holder.deleteImageView.setVisibility(View.GONE);
            holder.imageView.setOnClickListener(this);
            Glide.with(parent.getContext()).load(parent.getResources().getDrawable(R.drawable.icon_add_button_solid_gray)).into(holder.imageView);
        }
        return convertView;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View view) {
        if (onClickListener != null)
            onClickListener.onClick(view);
    }

    public void setMaxPic(int max) {
        this.maxPic = max;
    }

    public void addFilePath(String path) {
        // An empty path is ignored; a single path still goes through the same compression as a
        // list.
        if (filePathList == null || path.isEmpty())
            return;
        List<String> filepATH = new ArrayList<>();
        filepATH.add(path);
        addFilePathList(filepATH);
    }

    /**
     * Counts the free slots out of nine, not counting the placeholder; for example ["a","b",""]
     * gives 9 - 3 + 1 = 7.
     */
    public Integer getBlankNumber() {
        int blankNUmber = 9;
        if (filePathList != null) {
            blankNUmber -= filePathList.size();
            if(filePathList.size() >= 1 ) {
                if(filePathList.get(filePathList.size() - 1).isEmpty()) {
                    blankNUmber += 1;
                }
            }
        }
        return blankNUmber;
    }
}
