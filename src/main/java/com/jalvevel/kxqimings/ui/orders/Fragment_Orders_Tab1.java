/*
 * Shows the orders with status 1 from the shared MainActivity.msgOrdersList in a ListView.
 * onCreateView inflates the layout through view binding and fills the list, and onStart fills it
 * again. Each fill copies the matching orders into a new list and wraps it in a new
 * OrdersItemAdapter. The binding must exist before initListView runs, which holds because
 * onCreateView comes before onStart in the fragment lifecycle.
 */
package com.jalvevel.kxqimings.ui.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.jalvevel.kxqimings.MainActivity;
import com.jalvevel.kxqimings.bean.MsgOrdersListDto;
import com.jalvevel.kxqimings.databinding.FragmentOrders1Binding;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Fragment_Orders_Tab1#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Fragment_Orders_Tab1 extends Fragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static String TAG = "";
    private String mParam1;
    private FragmentOrders1Binding binding;
    private ListView lv_orders_list;
    /**
     * Public and static, it holds the adapter made by the most recent initListView run of any
     * instance of this class.
     */
    public static OrdersItemAdapter ordersItemAdapter;

    public Fragment_Orders_Tab1() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment Fragment_Orders_Tab1.
     */
    public static Fragment_Orders_Tab1 newInstance(String param1) {
        Fragment_Orders_Tab1 fragment = new Fragment_Orders_Tab1();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The argument is present only when the fragment was built through newInstance.
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    /**
     * Rebuilds the list each time the fragment starts, so status changes in
     * MainActivity.msgOrdersList since the view was created are picked up.
     */
    @Override
    public void onStart() {
        super.onStart();
        initListView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentOrders1Binding.inflate(inflater, container, false);
        View root = binding.getRoot();

        initListView();

        return root;
    }

    private void initListView() {

        List<MsgOrdersListDto.MsgOrders> tmpmsgOrdersList = new ArrayList<>();
        for (MsgOrdersListDto.MsgOrders msgOrders : MainActivity.msgOrdersList) {
            // Only orders with status exactly 1 are kept; for example, statuses 0, 1, 2 yield just
            // the second order.
            if (msgOrders.getStatus() == 1) {
                tmpmsgOrdersList.add(msgOrders);
            }
        }

        lv_orders_list = binding.lvOrdersList;
        ordersItemAdapter = new OrdersItemAdapter(getContext(), tmpmsgOrdersList);
        lv_orders_list.setAdapter(ordersItemAdapter);

        // The listener stores the latest scroll state in its own field; onScroll does nothing.
        lv_orders_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            int scrollState = SCROLL_STATE_IDLE;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int state) {
                scrollState = state;
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });

    }
}
