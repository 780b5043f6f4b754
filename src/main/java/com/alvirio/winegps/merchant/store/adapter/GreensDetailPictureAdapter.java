/*
 * Shows a list of image URLs as pictures whose height follows a fixed ratio to a given width. Each
 * bind sizes the image view, tags it with its URL and starts a Glide load without disk caching.
 * The load callbacks write to the view only while its tag still equals that URL. This stops a load
 * that finishes late from overwriting a recycled row that now shows another picture.
 */
package com.alvirio.winegps.merchant.store.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alvirio.winegps.R;

import java.util.List;

public class GreensDetailPictureAdapter extends RecyclerView.Adapter<GreensDetailPictureAdapter.ViewHolder> {

    private List<String> data;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * The reference width passed in by the caller, from which every row's image height is derived.
     */
    private int width;

    public GreensDetailPictureAdapter(Context context, List<String> data, int width) {
        this.data = data;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.width = width;
    }

    @NonNull
    @Override
    public GreensDetailPictureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_green_detail_picture, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        // Integer arithmetic gives a 309:500 aspect ratio, truncated. For example, a width of 1000
        // gives 618, and a width of 1080 gives 333720 / 500 = 667.
        layoutParams.height = width * 309 / 500;
        holder.imageView.setLayoutParams(layoutParams);

        final String url = data.get(position);
        // This tag is what each callback compares against, so it must be set before the load
        // starts.
        holder.imageView.setTag(url);

        //通过RequestOptions扩展功能
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE) // 不做磁盘缓存
                .centerCrop()
                .placeholder(R.drawable.loading2)
                .error(R.drawable.shibai6);

        // This target shows the placeholder, the error drawable or the loaded drawable, each only
        // while the holder still shows this URL.
        Glide.with(context).load(url).apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // If the view was rebound to another URL, the placeholder is dropped and the newer
                // item's image stays.
                if (url.equals(holder.imageView.getTag())) {
                    holder.imageView.setImageDrawable(placeholder);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The error drawable is also shown only for the URL that is still bound.
                if (url.equals(holder.imageView.getTag())) {
                    holder.imageView.setImageDrawable(errorDrawable);
                }
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The finished drawable is applied only when the holder still shows this URL.
                if (url.equals(holder.imageView.getTag())) {
                    holder.imageView.setImageDrawable(resource);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor is null.
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;


        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image_adapter_greens_detail_picture);
        }
    }
}
