package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.activity.result.i_2;
import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.p0_2;
import androidx.fragment.app.c_2;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.r0_2;
import androidx.fragment.app.v0_2;
import androidx.navigation.n_2;
import androidx.recyclerview.widget.d2_2;
import androidx.recyclerview.widget.e2_2;
import androidx.recyclerview.widget.l0_2;
import androidx.versionedparcelable.ParcelImpl;

import com.bravenex.branevel.fragment.logs.export.pdf.PdfLogEntry;
import com.airbnb.lottie.g_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.mlkit_vision_common.b8_2;

import common.ParcelableState;
import layoutstate.LayoutSavedState;
import parcelreader.FieldReader;
import util.Checks;
import widgetstate.WidgetSavedState;

import java.util.ArrayList;

public final class a_2 implements Parcelable.Creator {

    // Type code that selects the Parcelable class this creator builds
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.a) {

            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1: {
                Object platformDescription = MediaDescription.CREATOR.createFromParcel(parcel);
                if (platformDescription == null) {
                    return null;
                }
                MediaDescription description = (MediaDescription) platformDescription;
                String mediaId = description.getMediaId();
                CharSequence title = description.getTitle();
                CharSequence subtitle = description.getSubtitle();
                CharSequence descriptionText = description.getDescription();
                Bitmap iconBitmap = description.getIconBitmap();
                Uri iconUri = description.getIconUri();
                Bundle extras = description.getExtras();
                Uri mediaUri = null;
                if (extras != null) {
                    extras.setClassLoader(b8_2.class.getClassLoader());
                    mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                }
                Bundle bundle = null;
                if (mediaUri != null) {
                    // Extras holding only the media URI and the null-bundle flag stand for no extras
                    if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            || extras.size() != 2) {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        bundle = extras;
                    }
                } else {
                    bundle = extras;
                }
                Uri uri = mediaUri != null ? mediaUri : description.getMediaUri();
                MediaDescriptionCompat compat = new MediaDescriptionCompat(mediaId, title, subtitle,
                        descriptionText, iconBitmap, iconUri, bundle, uri);
                compat.C = platformDescription;
                return compat;
            }
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3: {
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            }
            case 4:
                return new MediaSessionCompat$QueueItem(parcel);
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper(parcel);
            case 6: {
                Parcelable readParcelable = parcel.readParcelable(null);
                return new MediaSessionCompat$Token(readParcelable);
            }
            case 7:
                return new ParcelableVolumeInfo(parcel);
            case 8:
                return new PlaybackStateCompat(parcel);
            case 9:
                return new ParcelableState(parcel);
            case 10:
                return new androidx.activity.result.a_2(parcel);
            case 11:
                return new i_2(parcel);
            case 12:
                return new m_2(parcel);
            case 13: {
                return new p0_2(parcel);
            }
            case 14: {
                return new WidgetSavedState(parcel);
            }
            case 15: {
                return new androidx.fragment.app.b_2(parcel);
            }
            case 16: {
                return new c_2(parcel);
            }
            case 17: {
                return new m0_2(parcel);
            }
            case 18: {
                return new r0_2(parcel);
            }
            case 19: {
                return new v0_2(parcel);
            }

            case 20: {

                Checks.checkParameterNotNull(parcel, "inParcel");
                return new n_2(parcel);
            }

            case 21: {

                return new l0_2(parcel);
            }

            case 22: {
                return new d2_2(parcel);
            }

            case 23: {
                return new e2_2(parcel);
            }
            case 24: {
                return new LayoutSavedState(parcel);
            }

            case 25: {
                return new ParcelImpl(parcel);
            }

            case 26: {
                Checks.checkParameterNotNull(parcel, "parcel");
                return new PdfLogEntry(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 27: {
                return new g_2(parcel);

            }
            case 28: {
                int intField1 = 0;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                Uri uri = null;
                String stringField7 = null;
                String stringField9 = null;
                ArrayList scopeList = null;
                String stringField11 = null;
                String stringField12 = null;
                long longField8 = 0;
                int end = FieldReader.readObjectEnd(parcel);
                // Fields are read by their tag until the end of the object
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            intField1 = FieldReader.readInt(parcel, readInt);
                            break;
                        case '\u0002':
                            stringField2 = FieldReader.readString(parcel, readInt);
                            break;
                        case '\u0003':
                            stringField3 = FieldReader.readString(parcel, readInt);
                            break;
                        case '\u0004':
                            stringField4 = FieldReader.readString(parcel, readInt);
                            break;
                        case '\u0005':
                            stringField5 = FieldReader.readString(parcel, readInt);
                            break;
                        case '\u0006':
                            uri = (Uri) FieldReader.readParcelable(parcel, readInt, Uri.CREATOR);
                            break;
                        case '\u0007':
                            stringField7 = FieldReader.readString(parcel, readInt);
                            break;
                        case '\b':
                            longField8 = FieldReader.readLong(parcel, readInt);
                            break;
                        case '\t':
                            stringField9 = FieldReader.readString(parcel, readInt);
                            break;
                        case '\n':
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            int size = FieldReader.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                scopeList = null;
                            } else {
                                scopeList = parcel.createTypedArrayList(creator);
                                parcel.setDataPosition(dataPosition + size);
                            }
                            break;
                        case 11:
                            stringField11 = FieldReader.readString(parcel, readInt);
                            break;
                        case '\f':
                            stringField12 = FieldReader.readString(parcel, readInt);
                            break;
                        default:
                            FieldReader.skipField(parcel, readInt);
                    }
                }
                FieldReader.checkEnd(parcel, end);
                return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uri,
                        stringField7, longField8, stringField9, scopeList, stringField11, stringField12);
            }

            default: {
                int intField1 = 0;
                String stringField2 = null;
                int end = FieldReader.readObjectEnd(parcel);
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            intField1 = FieldReader.readInt(parcel, readInt);
                            break;
                        case '\u0002':
                            stringField2 = FieldReader.readString(parcel, readInt);
                            break;
                        default:
                            FieldReader.skipField(parcel, readInt);
                            break;
                    }
                }
                FieldReader.checkEnd(parcel, end);
                return new Scope(intField1, stringField2);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.a) {
            default:
                return new Scope[i];
            case 0:
                return new MediaBrowserCompat$MediaItem[i];

            case 1:
                return new MediaDescriptionCompat[i];
            case 2:
                return new MediaMetadataCompat[i];
            case 3:
                return new RatingCompat[i];
            case 4:
                return new MediaSessionCompat$QueueItem[i];
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper[i];
            case 6: {
                return new MediaSessionCompat$Token[i];
            }
            case 7:
                return new ParcelableVolumeInfo[i];
            case 8:
                return new PlaybackStateCompat[i];
            case 9:

                return new ParcelableState[i];
            case 10: {
                        return new androidx.activity.result.a_2[i];
            }
            case 11: {
                return new i_2[i];
            }
            case 12: {
                return new m_2[i];
            }

            case 13: {
                return new p0_2[i];
            }

            case 14: {
                return new WidgetSavedState[i];
            }

            case 15: {
                return new androidx.fragment.app.b_2[i];
            }

            case 16: {
                return new c_2[i];
            }

            case 17: {
                return new m0_2[i];
            }
            case 18: {
                return new r0_2[i];
            }
            case 19: {
                return new v0_2[i];
            }

            case 20: {
                return new n_2[i];
            }
            case 21: {
                return new l0_2[i];
            }
            case 22: {
                return new d2_2[i];
            }

            case 23: {
                return new e2_2[i];
            }

            case 24: {
                return new LayoutSavedState[i];
            }

            case 25: {
                return new ParcelImpl[i];
            }

            case 26: {
                return new PdfLogEntry[i];
            }

            case 28: {
                return new GoogleSignInAccount[i];
            }

            case 27: {
                return new g_2[i];

            }
        }
    }
}
