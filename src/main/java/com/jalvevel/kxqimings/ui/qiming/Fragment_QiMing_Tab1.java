/*
 * Shows the general name list from MainActivity's shared data as a grid, and opens
 * MingZiJieShaoActivity for a tapped name, passing the name and the type "general". onCreateView
 * inflates the binding and then builds the grid, so the binding must exist before initListView
 * runs. getJson is a static helper that reads a text asset as UTF-8.
 */
package com.jalvevel.kxqimings.ui.qiming;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.jalvevel.kxqimings.MainActivity;
import com.jalvevel.kxqimings.MingZiJieShaoActivity;
import com.jalvevel.kxqimings.bean.MsgMingDto;
import com.jalvevel.kxqimings.databinding.FragmentQiMingTab1Binding;
import com.jalvevel.kxqimings.utils.CategoryBean;
import com.jalvevel.kxqimings.utils.GridViewForScrollView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Fragment_QiMing_Tab1 extends Fragment {

    private static final String ARG_PARAM = "param1";
    private FragmentQiMingTab1Binding binding;
    private String mParam;
    private ListView lv_home;
    private GridViewForScrollView lv_list;
    private List<CategoryBean.DataBean> homeList = new ArrayList<>();
    private HomeAdapter homeAdapter;

    public Fragment_QiMing_Tab1() {
        // Required empty public constructor
    }
    public static Fragment_QiMing_Tab1 newInstance(String param1) {
        Fragment_QiMing_Tab1 fragment = new Fragment_QiMing_Tab1();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param1);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam = getArguments().getString(ARG_PARAM);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentQiMingTab1Binding.inflate(inflater, container, false);
        View view = binding.getRoot();

        initListView();
        return view;
    }

    private void initListView() {
        lv_list = binding.gridView;
        List<MsgMingDto.MsgData.MsgMing> msgMingslist = MainActivity.MsgMing.getData().getMing();
        // An empty list leaves the grid with no adapter and no click listener.
        if (msgMingslist.size() > 0) {
            homeAdapter = new HomeAdapter(getContext(), msgMingslist);
            lv_list.setAdapter(homeAdapter);
            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getContext(), MingZiJieShaoActivity.class);
                    // position indexes the same list given to the adapter, so the tapped cell and
                    // the passed name agree; "general" is the value Fragment_MingZiJieShao_Tab3's
                    // Get_Ming tests to search the general ming list.
                    intent.putExtra("name", msgMingslist.get(position).getName());
                    intent.putExtra("type", "general");
                    getContext().startActivity(intent);
                }
            });
            homeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the whole asset line by line as UTF-8. readLine strips line ends, so the lines are
     * joined with no separator, e.g. a two-line file holding { and } returns "{}".
     * Try-with-resources closes the reader; on an IOException, including a missing file, it prints
     * the stack trace and returns whatever was read so far, which may be empty.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open(fileName), "utf-8"))) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

}
