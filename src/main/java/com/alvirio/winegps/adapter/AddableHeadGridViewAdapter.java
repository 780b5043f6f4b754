/*
 * Backs a grid of picked photos with a list of file paths in which an empty string at index 0,
 * present while there is room, renders as the add-picture cell. Paths passed in are compressed
 * with Luban on an I/O thread into an external images folder. The compressed paths are appended on
 * the main thread, then the grid refreshes and the status listener is told the add finished.
 * Deleting a cell removes its path and restores the leading placeholder, taps on the placeholder
 * go to the listener set with setOnClickListener, and getFilePathList reads the photos back
 * without the placeholder.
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
import com.alvirio.winegps.adapter.viewholder.WineNotesGridPicViewHolder;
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

public class AddableHeadGridViewAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Cap on grid cells, defaulting to 9; getCount, the placeholder checks and getBlankNumber all
     * read it.
     */
    int maxPic = 9;
    Context mContext;
    // An empty entry at index 0 stands for the "add picture" cell
    List<String> filePathList=new ArrayList<>();
    private View.OnClickListener onClickListener;
    /**
     * Told after each asynchronous add completes, whether compression succeeded or failed; may be
     * null.
     */
    AddableGridViewAdapter.AddStatusListener listener;
    /**
     * Seeds the list with the placeholder, so a fresh grid shows only the add cell.
     */
    public AddableHeadGridViewAdapter(Context context, AddableGridViewAdapter.AddStatusListener listener){
        super();
        if(filePathList.size()<maxPic){
            filePathList.add("");
        }
        this.mContext=context;
        this.listener=listener;
    }
    /**
     * Returns a copy with the leading placeholder removed, so edits to the result do not touch the
     * adapter; e.g. ["", a, b] yields [a, b].
     */
    public List<String> getFilePathList() {
        List<String> list = new ArrayList<>();
        list.addAll(filePathList);
        if (list.size() >= 1 && list.get(0).isEmpty()) {
            list.remove(0);
        }
        return list;
    }

    /**
     * Resets the list to just the placeholder; the new paths then go through the same asynchronous
     * compression as addFilePathList, so the grid shows only the add cell until that finishes.
     */
    public void setFilePathList(List<String> filePathList) {
        this.filePathList.clear();
        if(this.filePathList.size()<maxPic){
            this.filePathList.add(0,"");
        }

        addFilePathList(filePathList);
    }

    /**
     * A null list is ignored. Otherwise the list changes only in the subscriber, after
     * compression, so getFilePathList called right after this returns does not yet include the new
     * paths.
     */
    public void addFilePathList(List<String> filePathList) {
        if(filePathList!=null){
            CompositeDisposable compositeDisposable= new CompositeDisposable();
            compositeDisposable.add(Flowable.just(filePathList)
                    .observeOn(Schedulers.io())
                    .map(new Function<List<String>, List<File>>() {
                        @Override public List<File> apply(List<String> filePathList) throws Exception {
                            // Luban writes compressed copies into getPath() and returns them in
                            // place of the originals; its failures reach the error branch below.
                            return Luban.with(mContext)
                                    .load(filePathList)
                                    .setTargetDir(getPath()).get();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(new Consumer<Throwable>() {
                        // Runs on the main thread because it follows observeOn(mainThread); the
                        // list stays unchanged, but the grid refreshes and the listener is still
                        // called.
                        @Override public void accept(Throwable throwable) throws Exception {
                            ToastUtils.ToastShow(mContext,"图片选择失败");
                            notifyDataSetChanged();
                            if(listener!=null){
                                listener.finished();
                            }
                            CrashReport.postCatchedException(throwable);
                        }
                    })
                    .onErrorResumeNext(Flowable.<List<File>>empty())
                    .subscribe(new Consumer<List<File>>() {
                        @Override public void accept(List<File> fileList) throws Exception {
                            List<String> stringList=new ArrayList<>();
                            for(File file:fileList){
                                stringList.add(file.getPath());
                            }
                            // Drops index 0, the placeholder while the list had room, appends the
                            // new paths, and restores the placeholder only below maxPic entries;
                            // e.g. placeholder plus 3 photos, adding 2: 3, then 5, then 6 with the
                            // placeholder.
                            AddableHeadGridViewAdapter.this.filePathList.remove(0);
                            AddableHeadGridViewAdapter.this.filePathList.addAll(stringList);
                            if(AddableHeadGridViewAdapter.this.filePathList.size()<maxPic){
                                AddableHeadGridViewAdapter.this.filePathList.add(0,"");
                            }
                            notifyDataSetChanged();
                            if(listener!=null){
                                listener.finished();
                            }
                        }
                    }));
        }
    }

    /**
     * mkdirs returns false when the folder already exists; the path is returned either way.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/winegps/images/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    /**
     * Caps the cell count at maxPic when maxPic is positive; e.g. 10 entries with maxPic 9 show 9
     * cells.
     */
    @Override
    public int getCount() {
        int showNumber=filePathList.size();
        if(maxPic>0){
            if(showNumber>=maxPic){
                showNumber=maxPic;
            }
        }
        return showNumber;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        WineNotesGridPicViewHolder wineNotesGridPicViewHolder=null;
        if(convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_wine_notes_pic,parent,false);
            wineNotesGridPicViewHolder=new WineNotesGridPicViewHolder();
            wineNotesGridPicViewHolder.imageView=(XCRoundRectImageView)convertView.findViewById(R.id.iv_photo);
            wineNotesGridPicViewHolder.deleteImageView=(ImageView)convertView.findViewById(R.id.iv_delete);
            convertView.setTag(wineNotesGridPicViewHolder);
        }else{
            wineNotesGridPicViewHolder=(WineNotesGridPicViewHolder)convertView.getTag();
            if(wineNotesGridPicViewHolder.imageView==null){
                wineNotesGridPicViewHolder.imageView=(XCRoundRectImageView)convertView.findViewById(R.id.iv_photo);
            }
            if(wineNotesGridPicViewHolder.deleteImageView==null){
                wineNotesGridPicViewHolder.deleteImageView=(ImageView)convertView.findViewById(R.id.iv_delete);
            }
        }
        // The position is read from the tag at click time, so a recycled view deletes the position
        // it was last bound to. After removal the placeholder returns at index 0 if the list is
        // empty or starts with a photo.
        wineNotesGridPicViewHolder.deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                int cpos=(int)view.getTag();
                filePathList.remove(cpos);
                if(filePathList.size()!=0){
                    if(!filePathList.get(0).isEmpty()){
                        filePathList.add(0,"");
                    }
                }else{
                    filePathList.add(0,"");
                }
                notifyDataSetChanged();
            }
        }); wineNotesGridPicViewHolder.deleteImageView.setTag(position);
        // Photo cells load the file with Glide, show delete and ignore image taps; the placeholder
        // hides delete, shows the add drawable and routes taps to onClick.
        if (!filePathList.get(position).isEmpty()) {
            Glide.with(parent.getContext()).load(filePathList.get(position)).into(wineNotesGridPicViewHolder.imageView);
            wineNotesGridPicViewHolder.deleteImageView.setVisibility(View.VISIBLE);
            wineNotesGridPicViewHolder.imageView.setOnClickListener(null);
        } else {
            wineNotesGridPicViewHolder.deleteImageView.setVisibility(View.GONE);
            wineNotesGridPicViewHolder.imageView.setOnClickListener(this);
            Glide.with(parent.getContext()).load(parent.getResources().getDrawable(R.drawable.icon_add_pic_with_words)).into(wineNotesGridPicViewHolder.imageView);
        }
        return convertView;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }
    @Override
    public void onClick(View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
    /**
     * Affects only later counts and checks; existing entries are not trimmed and the view is not
     * refreshed.
     */
    public void setMaxPic(int maxPic) {
        this.maxPic = maxPic;
    }
    /**
     * Wraps one non-empty path in a list for the asynchronous add; empty strings are ignored.
     */
    public void addFilePath(String filePath) {
        if (filePathList != null && !filePath.isEmpty()) {
            List<String> list = new ArrayList<>();
            list.add(filePath);
            addFilePathList(list);
        }
    }

    /**
     * Free slots, counted only when maxPic is 9; any other cap reports 9. The placeholder takes no
     * slot: placeholder plus 3 photos gives 9 - 4 + 1 = 6.
     */
    public Integer getBlankNumber() {
        int blankNumber = 9;
        if(maxPic==9){
            if (filePathList != null){
                blankNumber = 9 - filePathList.size();
                if (filePathList.size() >= 1) {
                    if (filePathList.get(0).isEmpty()) {
                        blankNumber += 1;
                    }
                }
            }
            return blankNumber;
        }else{
            return 9;
        }

    }

    /**
     * Single no-argument callback; the listener field is typed with the same-named interface of
     * AddableGridViewAdapter, not this one.
     */
    public interface AddStatusListener {
        void finished();
    }
}
