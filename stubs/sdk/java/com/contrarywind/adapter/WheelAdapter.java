// Stand-in for the date-picker library's wheel adapter (com.contrarywind.adapter), which no
// registry serves.
package com.contrarywind.adapter;

/**
 * The items a WheelView shows, by position.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
