/*
 * Backs a RecyclerView list that shows either camera previews or central entries, chosen once by
 * the constructor's mode. Mode 0 inflates item_camera into CameraViewHolder and binds
 * CameraGridItem entries. Every other mode, in onCreateViewHolder, onBindViewHolder and getItemId,
 * inflates item_device into a CentralsAdapter holder and binds CentralWithUser entries. The
 * constructor picks the diff callback separately: mode 1 uses CentralsDiffCallback and turns on
 * stable ids, and every other mode uses CameraDiffCallback. Taps go to the two ActionFunction
 * callbacks, the first for the row and the second for its secondary button.
 */
package com.bravenex.branevel.fragment.camera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.bravenex.branevel.R;
import com.bravenex.branevel.database.entity.CentralWithUser;
import com.bravenex.branevel.fragment.centrals.CentralClickListener;
import com.bravenex.branevel.fragment.centrals.CentralsAdapter;
import com.bravenex.branevel.fragment.centrals.CentralsDiffCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.branevel.api.dto.LoxxSystem;

import functions.ActionFunction;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.jvm.internal.Intrinsics;

public final class CameraAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final int mode;
    /**
     * Row tap callback, handed to each row's click listener together with the item bound there.
     */
    public final ActionFunction clickListener;
    /**
     * Secondary callback: it serves the retry icon in mode 0 and the edit button otherwise.
     */
    public final ActionFunction settingsClickListener;

    public CameraAdapter(ActionFunction clickListener, ActionFunction settingsClickListener, int mode) {
        super(mode != 1 ? CameraDiffCallback.INSTANCE : CentralsDiffCallback.INSTANCE);
        this.mode = mode;
        this.clickListener = clickListener;
        this.settingsClickListener = settingsClickListener;
        // Stable ids make RecyclerView use getItemId to match rows across updates; only mode 1
        // enables them.
        if (mode == 1) {
            setHasStableIds(true);
        }
    }

    @Override
    public final long getItemId(int position) {
        // In mode 0 the id is the camera identifier. In other modes it is the hashCode of the user
        // id, so distinct users are told apart only as far as their id hash codes differ.
        int identifier;
        switch (this.mode) {
            case 0:
                identifier = ((CameraGridItem) getItem(position)).cameraEntity.getIdentifier();
                break;
            default:
                identifier = ((CentralWithUser) getItem(position)).getUser().getId().hashCode();
                break;
        }
        return identifier;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int mode = this.mode;
        int visible = 0;
        boolean noImage;
        switch (mode) {
            case 0:
                CameraViewHolder cameraViewHolder = (CameraViewHolder) holder;
                Object item = getItem(position);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
                CameraGridItem gridItem = (CameraGridItem) item;
                ActionFunction onCameraClick = this.clickListener;
                ActionFunction onRetryClick = this.settingsClickListener;
                Intrinsics.checkNotNullParameter(onCameraClick, "onCameraClick");
                Intrinsics.checkNotNullParameter(onRetryClick, "onRetryClick");
                FrameLayout frameLayout2 = cameraViewHolder.root;
                // Clipping to the outline cuts the preview to the root's outline shape instead of
                // letting it draw past the root's edges.
                frameLayout2.setClipToOutline(true);
                // The listener captures this bind's gridItem; rebinding a recycled holder replaces
                // it, so taps always report the current item.
                frameLayout2.setOnClickListener(new CameraItemClickListener(onCameraClick, gridItem, 0));
                String string2 = gridItem.cameraEntity.getTitle();
                cameraViewHolder.name.setText(string2);
                boolean retry = gridItem.retry;
                byte[] bitmap = gridItem.bitmap;
                // Without image bytes no load is started and the previous preview is cleared.
                if (bitmap == null) {
                    cameraViewHolder.preview.setImageDrawable(null);
                } else {
                    // Memory and disk caching are both off, so every bind decodes the given bytes
                    // anew instead of reusing a cached result.
                    RequestBuilder options = Glide.with(cameraViewHolder.preview)
                            .asBitmap().load(bitmap).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop();
                    RequestBuilder request;
                    // Retry items get BlurTransformation(25, 1) in addition to the transformation
                    // every preview gets.
                    if (retry) {
                        request = (RequestBuilder) options.transform(new CenterCrop(),
                                new BlurTransformation(25, 1));
                    } else {
                        request = (RequestBuilder) options.transform(new CenterCrop());
                    }
                    // The load goes into PreviewImageTarget rather than straight into the
                    // ImageView; that target sets the bitmap on this holder's preview.
                    request.into(new PreviewImageTarget(cameraViewHolder));
                }
                ProgressBar progressBar2 = cameraViewHolder.progress;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "progress");
                // Every bind sets progress and retry visibility both ways, so a recycled holder
                // never keeps the previous item's state. Example: isLoading false and retry true
                // shows only the retry icon.
                progressBar2.setVisibility(gridItem.isLoading ? 0 : 8);
                ImageView imageView = cameraViewHolder.retry;
                Intrinsics.checkNotNullExpressionValue(imageView, "retry");
                imageView.setVisibility(!retry ? 8 : visible);
                // Retry uses kind 1, which passes gridItem to onRetryClick; the listener is
                // attached even while the icon is GONE.
                imageView.setOnClickListener(new CameraItemClickListener(onRetryClick, gridItem, 1));
                break;
            default:
                CentralsAdapter centralsAdapter = (CentralsAdapter) holder;
                Object central = getItem(position);
                Intrinsics.checkNotNullExpressionValue(central, "getItem(position)");
                CentralWithUser user = (CentralWithUser) central;
                ActionFunction onClickListener = this.clickListener;
                ActionFunction onSettingsClickListener = this.settingsClickListener;
                Intrinsics.checkNotNullParameter(onClickListener, "clickListener");
                Intrinsics.checkNotNullParameter(onSettingsClickListener, "onSettingsClickListener");
                String imagePath = user.getImagePath();
                // An empty image path counts as no image, the same as null.
                noImage = imagePath == null || imagePath.length() == 0;
                View view2 = centralsAdapter.itemView;
                if (noImage) {
                    int icon;
                    // braneVelPro gets ic_icn_control; every other system type gets the legacy
                    // icon.
                    if (user.getType() == LoxxSystem.braneVelPro) {
                        icon = R.drawable.ic_icn_control;
                    } else {
                        icon = R.drawable.ic_icn_control_legacy;
                    }
                    ((AppCompatImageView) view2.findViewById(R.id.item_device_image_user)).setImageResource(icon);
                    // The edit button tint differs by branch, abus_gray over the placeholder icon
                    // and abus_white over a loaded image; both branches set it because the row
                    // view may be recycled.
                    AppCompatImageButton appCompatImageButton = (AppCompatImageButton) view2.findViewById(R.id.item_device_edit);
                    Context context2 = view2.getContext();
                    appCompatImageButton.setImageTintList(ContextCompat.getColorStateList(context2, R.color.abus_gray));
                } else {
                    String imagePath2 = user.getImagePath();
                    // Glide loads the path into item_device_image_user with a crossfade; unlike
                    // mode 0, default caching applies here.
                    RequestBuilder request2 = Glide.with((AppCompatImageView) view2.findViewById(R.id.item_device_image_user)).load(imagePath2).centerCrop();
                    request2.transition(DrawableTransitionOptions.withCrossFade()).into((AppCompatImageView) view2.findViewById(R.id.item_device_image_user));
                    AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) view2.findViewById(R.id.item_device_edit);
                    Context context3 = view2.getContext();
                    appCompatImageButton2.setImageTintList(ContextCompat.getColorStateList(context3, R.color.abus_white));
                }
                ((AppCompatTextView) view2.findViewById(R.id.item_device_name)).setText(user.getName());
                ((AppCompatTextView) view2.findViewById(R.id.item_device_username)).setText(user.isAdmin() ? view2.getContext().getString(R.string.device_administrator) : user.getUsername());
                ((AppCompatImageView) view2.findViewById(R.id.item_device_username_icon)).setImageResource(user.isAdmin() ? R.drawable.admin : R.drawable.user);
                // The row tap uses kind 0 with clickListener, and the edit button uses kind 1 with
                // the settings listener; both carry this bind's CentralWithUser.
                view2.setOnClickListener(new CentralClickListener(onClickListener, user, 0));
                ((AppCompatImageButton) view2.findViewById(R.id.item_device_edit)).setOnClickListener(new CentralClickListener(onSettingsClickListener, user, 1));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int viewId;
        switch (this.mode) {
            case 0:
                // viewType is ignored: the layout depends only on mode, so one adapter never mixes
                // both kinds of row.
                Intrinsics.checkNotNullParameter(parent, "parent");
                viewId = R.layout.item_camera;
                View view = LayoutInflater.from(parent.getContext()).inflate(viewId, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new CameraViewHolder(view);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                viewId = R.layout.item_device;
                View view2 = LayoutInflater.from(parent.getContext()).inflate(viewId, parent, false);
                Intrinsics.checkNotNullExpressionValue(view2, "inflater.inflate(R.layou\u2026em_device, parent, false)");
                return new CentralsAdapter(view2);
        }
    }
}
