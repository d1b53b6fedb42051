package com.jalvevel.kxqimings.ui.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.jalvevel.kxqimings.MainActivity;
import com.jalvevel.kxqimings.bean.MsgOrdersListDto;
import com.jalvevel.kxqimings.databinding.FragmentOrders0Binding;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Fragment_Orders_Tab0#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Fragment_Orders_Tab0 extends Fragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static String TAG = "";
    private String mParam1;
    private FragmentOrders0Binding binding;
    private ListView lv_orders_list;
    /**
     * Holds the adapter built by the latest initListView call; each new view of this tab replaces
     * it.
     */
    public static OrdersItemAdapter ordersItemAdapter;

    public Fragment_Orders_Tab0() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment Fragment_Orders_Tab0.
     */
    public static Fragment_Orders_Tab0 newInstance(String param1) {
        Fragment_Orders_Tab0 fragment = new Fragment_Orders_Tab0();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the root view to the container
        // itself.
        binding = FragmentOrders0Binding.inflate(inflater, container, false);
        View root = binding.getRoot();

        initListView();

        return root;
    }

    /**
     * Builds a new list holding only status 0 orders from MainActivity.msgOrdersList. The adapter
     * removes rows from this copy, not from the shared list. This runs only from onCreateView, so
     * the tab shows the orders as they were when its view was created.
     */
    private void initListView() {

        List<MsgOrdersListDto.MsgOrders> tmpmsgOrdersList = new ArrayList<>();
        for (MsgOrdersListDto.MsgOrders msgOrders : MainActivity.msgOrdersList) {
            if (msgOrders.getStatus() == 0) {
                tmpmsgOrdersList.add(msgOrders);
            }
        }

        lv_orders_list = binding.lvOrdersList;
        ordersItemAdapter = new OrdersItemAdapter(getContext(), tmpmsgOrdersList);
        lv_orders_list.setAdapter(ordersItemAdapter);

    }
}
