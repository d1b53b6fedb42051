/*
 * Lists the favourite names held in MainActivity.msgCollectList and opens the detail screen of a
 * tapped name. The list is handed to the adapter once, in onCreate. A tap reads the row back from
 * the adapter rather than from the static list, so the name always matches what the row shows. The
 * detail screen gets the tapped name plus type "collect", which makes its tabs look the name up
 * among the favourites.
 */
package com.jalvevel.kxqimings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalvevel.kxqimings.bean.MsgMingDto;
import com.jalvevel.kxqimings.ui.my.MingCollectItemAdapter;
import com.jalvevel.kxqimings.utils.StatusBarUtil;

/**
 * The user's favourite names from MainActivity.msgCollectList. A row opens the name's detail
 * screen; 取消收藏 in a row (handled by the adapter) removes it.
 */
public class CollectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        setToolBar();

        // FLAG_TRANSLUCENT_STATUS exists from KitKat (API 19) on, so older devices skip it and
        // keep an opaque status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        StatusBarUtil.setStatusBarMode(CollectActivity.this, true, R.color.white);

        ListView lv_collect_list = findViewById(R.id.lv_collect_list);
        // The adapter receives whatever list object MainActivity.msgCollectList refers to at this
        // moment.
        MingCollectItemAdapter itemAdapter = new MingCollectItemAdapter(CollectActivity.this, MainActivity.msgCollectList);
        lv_collect_list.setAdapter(itemAdapter);
        lv_collect_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's own list, since removing a favourite replaces MainActivity.msgCollectList.
                MsgMingDto.MsgData.MsgMing item = (MsgMingDto.MsgData.MsgMing) itemAdapter.getItem(position);
                Intent intent = new Intent(CollectActivity.this, MingZiJieShaoActivity.class);
                // The name is the only key passed, and the detail screen finds the rest of the
                // analysis by it in the favourites list.
                intent.putExtra("name", item.getName());
                intent.putExtra("type", "collect");
                startActivity(intent);
            }
        });
    }

    // 标题栏样式设置
    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView lv_toolbartitle = findViewById(R.id.lv_toolbartitle);
        lv_toolbartitle.setText("我的收藏");
        // setSupportActionBar has to come first so that the getSupportActionBar calls below return
        // this toolbar's action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Installed after setSupportActionBar. The up arrow only finishes this activity, which
        // returns to the screen below it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
