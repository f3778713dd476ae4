package com.torlaro.jiyang.module.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.torlaro.jiyang.NVObj;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.ADActivity;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The recommended news under an article: one opens in a new detail screen, an ad in ADActivity. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {

    @After
    public void close() {
        Detail.closeAll();
    }

    @Test
    public void aRecommendedArticleOpensInANewDetailScreenAndAnAdInADActivity() {
        Run.fresh();
        CommentActivity a = Detail.open(new NVObj(Detail.news(101), null)).get();
        final ListView list = (ListView) a.findViewById(R.id.with_comment_recommend_LV);
        assertTrue(Run.until(() -> list.getChildCount() == 5));

        Detail.tapRow(list, "老旧小区加装电梯提速 今年计划完成两百部");
        CommentActivity b = Detail.next(CommentActivity.class);
        assertEquals("江南日报", ((TextView) b.findViewById(R.id.comment_author_name)).getText().toString());
        assertEquals("老旧小区加装电梯提速 今年计划完成两百部",
                ((TextView) b.findViewById(R.id.comment_with_out_title)).getText().toString());
        assertEquals(Detail.news(102).getNewsurl(), Detail.web(b).getLastLoadedUrl());

        Detail.tapRow(list, "夏日清凉季 家电以旧换新享补贴");
        Intent ad = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ADActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(Detail.news(104).getNewsurl(), ad.getStringExtra("url"));
    }
}
