/*
 * Robolectric tests of the app's data binding. The first test inflates each layout through
 * DataBindingUtil and checks three things: the binding class, that the root leads back to the same
 * binding, and that the root's tag maps back to the layout id. The second test calls
 * StudyDataBinderMapper directly. It covers missing, malformed and non-string tags, layouts the
 * mapper does not know, and the view-array overload with null, empty and tagged input.
 */
package com.apps.xbacklucia.studywithlay;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.apps.xbacklucia.studywithlay.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    private final StudyDataBinderMapper mapper = new StudyDataBinderMapper();

    /**
     * Layouts are inflated under AppTheme instead of the application's default theme.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * Returns a bare view carrying the given tag; a null tag gives an untagged view.
     */
    private static View tagged(Object tag) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag(tag);
        return view;
    }

    @Test
    public void everyLayoutInflatesToTheBindingThatTheMapperNames() {
        // activity_store maps to ActivityStoreBindingImpl because ActivityStoreBinding is
        // abstract; every other layout maps to its own class.
        Object[][] layouts = {
                {R.layout.activity_add_edit_labels, ActivityAddEditLabelsBinding.class},
                {R.layout.activity_add_edit_labels_header, ActivityAddEditLabelsHeaderBinding.class},
                {R.layout.activity_main, ActivityMainBinding.class},
                {R.layout.activity_main_intro, ActivityMainIntroBinding.class},
                {R.layout.activity_store, ActivityStoreBindingImpl.class},
                {R.layout.dialog_add_entry, DialogAddEntryBinding.class},
                {R.layout.dialog_backup, DialogBackupBinding.class},
                {R.layout.dialog_select_label, DialogSelectLabelBinding.class},
                {R.layout.drawer_main, DrawerMainBinding.class},
                {R.layout.generic_main, GenericMainBinding.class},
                {R.layout.statistics_activity_main, StatisticsActivityMainBinding.class},
                {R.layout.statistics_all_sessions_header, StatisticsAllSessionsHeaderBinding.class},
                {R.layout.statistics_all_sessions_row, StatisticsAllSessionsRowBinding.class},
                {R.layout.statistics_fragment_all_sessions, StatisticsFragmentAllSessionsBinding.class},
                {R.layout.statistics_fragment_main, StatisticsFragmentMainBinding.class},
                {R.layout.statistics_history, StatisticsHistoryBinding.class},
                {R.layout.statistics_overview, StatisticsOverviewBinding.class},
                {R.layout.statistics_pie_chart, StatisticsPieChartBinding.class},
                {R.layout.statistics_productive_hours, StatisticsProductiveHoursBinding.class},
                {R.layout.toolbar, ToolbarBinding.class},
        };
        for (Object[] layout : layouts) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (int) layout[0], null, false);
            assertEquals(layout[1], binding.getClass());
            // The binding is stored on its root, so looking up the root returns the same instance.
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
            // A root tag such as layout/toolbar_0 must map back to the id of the layout that
            // produced it.
            assertEquals((int) layout[0], mapper.getLayoutId((String) binding.getRoot().getTag()));
        }
        // A second inflate checks that the store fields point at the actual views in the tree. The
        // toolbar field is the view with id toolbar_layout, because ToolbarBinding takes its root
        // as the Toolbar.
        ActivityStoreBinding store = DataBindingUtil.inflate(inflater, R.layout.activity_store, null, false);
        assertSame(store.getRoot().findViewById(R.id.store_container), store.storeContainer);
        assertSame(store.getRoot().findViewById(R.id.toolbar_layout), store.toolbarLayout.toolbar);
    }

    @Test
    public void tagsAndIdsAreCheckedAsTheMapperSays() {
        // An untagged view fails with a plain RuntimeException and a fixed message.
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, tagged(null), R.layout.toolbar)).getMessage());
        // A wrong suffix, here _1 where _0 is expected, is rejected with a message naming the
        // layout and the tag received.
        assertEquals("The tag for toolbar is invalid. Received: layout/toolbar_1",
                assertThrows(IllegalArgumentException.class,
                        () -> mapper.getDataBinder(null, tagged("layout/toolbar_1"), R.layout.toolbar)).getMessage());
        // A tag that is not a String, here an Integer, is rejected too.
        assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, tagged(R.layout.toolbar), R.layout.toolbar));
        // store_view has no binding in the mapper, so it gives null instead of throwing, even when
        // its tag is well formed.
        assertNull(mapper.getDataBinder(null, tagged("layout/store_view_0"), R.layout.store_view));

        assertEquals(R.layout.activity_store, mapper.getLayoutId("layout/activity_store_0"));
        // Without the _0 suffix, and for null, getLayoutId returns 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/activity_store"));
        assertEquals(0, mapper.getLayoutId(null));

        // The array overload never builds a binding: null, an empty array and a correctly tagged
        // toolbar view all give null.
        assertNull(mapper.getDataBinder(null, (View[]) null, R.layout.toolbar));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.toolbar));
        assertNull(mapper.getDataBinder(null, new View[]{tagged("layout/toolbar_0")}, R.layout.toolbar));
        // An untagged view gives null for a layout the mapper does not know but throws for
        // toolbar, so the tag is checked only for known layouts.
        assertNull(mapper.getDataBinder(null, new View[]{tagged(null)}, R.layout.store_view));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[]{tagged(null)}, R.layout.toolbar));
    }
}
