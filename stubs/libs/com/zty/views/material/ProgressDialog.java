// Stand-in for the zty material views (com.zty): a progress dialog with a title.
package com.zty.views.material;

import android.content.Context;

public class ProgressDialog extends android.app.ProgressDialog {
    public ProgressDialog(Context context, String title) {
        super(context);
        setMessage(title);
        setCancelable(false);
    }
}
