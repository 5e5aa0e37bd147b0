/* Stand-in for com.shehuan nicedialog (not served): finds the dialog's views by id. */
package com.shehuan.nicedialog;

import android.view.View;

public class ViewHolder {
    private final View convertView;

    public ViewHolder(View view) {
        convertView = view;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) convertView.findViewById(viewId);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
