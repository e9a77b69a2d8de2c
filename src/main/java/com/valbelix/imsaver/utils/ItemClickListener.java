/*
 * WAMRActivity implements it and uses the position as an index into its own chat list.
 */
package com.valbelix.imsaver.utils;

/**
 * Receives the adapter position of a tapped list item.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
