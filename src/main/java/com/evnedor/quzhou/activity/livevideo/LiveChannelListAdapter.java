/*
 * Binds channel models to rows that show a name, a date, a program name, a type icon and a remote
 * image. Rows are recycled through a tag-held Holder. Images load through the universal image
 * loader with shared display options and one listener. That listener keeps a static record of URIs
 * already shown, so the fade-in runs only the first time each URI finishes loading.
 */
package com.evnedor.quzhou.activity.livevideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.quzhou.R;
import com.evnedor.quzhou.util.MyImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class LiveChannelListAdapter extends BaseAdapter {

    private List<LiveChannelModel> list;
    private Context context;
    private DisplayImageOptions option;
    private ImageLoadingListenerImpl mImageLoadingListenerImpl;

    public LiveChannelListAdapter(List<LiveChannelModel> list, Context context) {
        this.context = context;
        this.list = list;
        // The display options come from MyImageLoader and are built once per adapter, then reused
        // for every row.
        this.option = MyImageLoader.option();
        this.mImageLoadingListenerImpl = new ImageLoadingListenerImpl();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder vh;
        // Child views are looked up only when a row is first inflated; recycled rows get their
        // Holder back from the tag.
        if (convertView == null) {
            vh = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video_list, null);
            vh.tv_live_title = (TextView) convertView.findViewById(R.id.tv_live_title);
            vh.tv_live_time = (TextView) convertView.findViewById(R.id.tv_live_time);
            vh.tv_live_jiaobiao = (TextView) convertView.findViewById(R.id.tv_live_jiaobiao);
            vh.department_item_image = (ImageView) convertView.findViewById(R.id.department_item_image);
            vh.start = (ImageView) convertView.findViewById(R.id.department_item_arror);
            convertView.setTag(vh);
        } else {
            vh = (Holder) convertView.getTag();
        }

        vh.tv_live_title.setText(list.get(position).getLiveChannelName());
        vh.tv_live_time.setText(list.get(position).getLiveProgramDate());
        vh.tv_live_jiaobiao.setText(list.get(position).getLiveProgramName());

        // Type "1" gets the demand icon; every other value, null included, gets the live radio
        // icon.
        if ("1".equals(list.get(position).getLiveType())) {
            vh.start.setImageDrawable(context.getResources().getDrawable(R.drawable.dt_standard_demand_stop));
        } else {
            vh.start.setImageDrawable(context.getResources().getDrawable(R.drawable.dt_standard_live_radio));
        }

        // Loading is asynchronous; when it completes, the shared listener decides whether to fade
        // the image in.
        ImageLoader.getInstance().displayImage(list.get(position).getLiveImageUrl(), vh.department_item_image, option, mImageLoadingListenerImpl);

        return convertView;
    }

    /**
     * Static and stateless per instance: every adapter's listener writes to the same static list.
     */
    public static class ImageLoadingListenerImpl extends SimpleImageLoadingListener {
        /**
         * Synchronized because loader callbacks can arrive on different threads; it is static, so
         * entries last for the whole process and are shared by all instances.
         */
        public static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // A URI fades in over 500 ms only when it is absent from the list. Later loads of
                // the same URI, such as after a row is recycled, show without the fade. Failed
                // loads with a null bitmap are not recorded.
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                    System.out.println("===> loading " + imageUri);
                }
            }
        }
    }

    public class Holder {
        private TextView tv_live_title;
        private TextView tv_live_time;
        private TextView tv_live_jiaobiao;
        private ImageView department_item_image;
        private ImageView start;
    }

}
