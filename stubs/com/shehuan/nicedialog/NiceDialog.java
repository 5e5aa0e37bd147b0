/* Stand-in for com.shehuan nicedialog (not served): the dialog that subclasses fill with their own layout. */
package com.shehuan.nicedialog;

public class NiceDialog extends BaseNiceDialog {
    @Override
    public int intLayoutId() {
        return 0;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
    }
}
