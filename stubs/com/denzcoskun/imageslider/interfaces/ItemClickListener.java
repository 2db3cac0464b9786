// Stand-in for com.denzcoskun.imageslider.interfaces.ItemClickListener (image slider 0.1.x).
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);

    void doubleClick(int position);
}
