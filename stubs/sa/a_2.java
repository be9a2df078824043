package sa;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Minified name of Material's MaterialAlertDialogBuilder; it is one. v is the builder's parameter
 * block (e.d_2), whose k (cancelable) is applied when the dialog is created.
 */
public class a_2 extends MaterialAlertDialogBuilder {
    public final Object v = new e.d_2();

    public a_2(Context context) {
        super(context);
    }

    /** setMessage */
    public a_2 v(int messageId) {
        setMessage(messageId);
        return this;
    }

    /** setPositiveButton */
    public a_2 x(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    /** setNegativeButton */
    public a_2 w(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    /** setTitle */
    public a_2 z(int titleId) {
        setTitle(titleId);
        return this;
    }

    /** setTitle */
    public a_2 y(CharSequence title) {
        setTitle(title);
        return this;
    }

    /** setAdapter */
    public a_2 u(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        setAdapter(adapter, listener);
        return this;
    }

    /** setView */
    public a_2 A(View view) {
        setView(view);
        return this;
    }

    /** create */
    public AlertDialog i() {
        setCancelable(((e.d_2) v).k);
        return create();
    }

    /** show */
    public AlertDialog q() {
        AlertDialog dialog = i();
        dialog.show();
        return dialog;
    }
}
