/*
 * Maps the app's layout resource ids and root-view tags to the binding classes that data binding
 * should construct. A layout id is first turned into a local index from 1 to 20 through
 * layoutIdMap. getDataBinder then switches on that index, checks that the root view's tag is
 * exactly "layout/<name>_0" and builds the matching binding. getLayoutId runs the reverse lookup,
 * from tag string to layout id, through a lazily built map. collectDependencies adds the base
 * adapters mapper from the data binding library.
 */
package com.apps.xbacklucia.studywithlay;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.apps.xbacklucia.studywithlay.databinding.ActivityAddEditLabelsBinding;
import com.apps.xbacklucia.studywithlay.databinding.ActivityAddEditLabelsHeaderBinding;
import com.apps.xbacklucia.studywithlay.databinding.ActivityMainBinding;
import com.apps.xbacklucia.studywithlay.databinding.ActivityMainIntroBinding;
import com.apps.xbacklucia.studywithlay.databinding.ActivityStoreBindingImpl;
import com.apps.xbacklucia.studywithlay.databinding.DialogAddEntryBinding;
import com.apps.xbacklucia.studywithlay.databinding.DialogBackupBinding;
import com.apps.xbacklucia.studywithlay.databinding.DialogSelectLabelBinding;
import com.apps.xbacklucia.studywithlay.databinding.DrawerMainBinding;
import com.apps.xbacklucia.studywithlay.databinding.GenericMainBinding;
import com.apps.xbacklucia.studywithlay.databinding.StatisticsActivityMainBinding;
import com.apps.xbacklucia.studywithlay.databinding.StatisticsAllSessionsHeaderBinding;
import com.apps.xbacklucia.studywithlay.databinding.StatisticsAllSessionsRowBinding;
import com.apps.xbacklucia.studywithlay.databinding.StatisticsFragmentAllSessionsBinding;
import com.apps.xbacklucia.studywithlay.databinding.StatisticsFragmentMainBinding;
import com.apps.xbacklucia.studywithlay.databinding.StatisticsHistoryBinding;
import com.apps.xbacklucia.studywithlay.databinding.StatisticsOverviewBinding;
import com.apps.xbacklucia.studywithlay.databinding.StatisticsPieChartBinding;
import com.apps.xbacklucia.studywithlay.databinding.StatisticsProductiveHoursBinding;
import com.apps.xbacklucia.studywithlay.databinding.ToolbarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StudyDataBinderMapper extends DataBinderMapper {

  /**
   * Each R.layout id maps to a local index from 1 to 20, and that index is the case number in
   * getDataBinder. SparseIntArray.get returns 0 for an absent key, so 0 means the layout is not
   * handled here. The capacity of 20 matches the number of entries.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(20);

  static {
    // Each index here must equal its case in getDataBinder. For example, R.layout.dialog_backup
    // maps to 7, and case 7 builds DialogBackupBinding; renumbering one side alone would build the
    // wrong binding or throw.
    layoutIdMap.put(R.layout.activity_add_edit_labels, 1);
    layoutIdMap.put(R.layout.activity_add_edit_labels_header, 2);
    layoutIdMap.put(R.layout.activity_main, 3);
    layoutIdMap.put(R.layout.activity_main_intro, 4);
    layoutIdMap.put(R.layout.activity_store, 5);
    layoutIdMap.put(R.layout.dialog_add_entry, 6);
    layoutIdMap.put(R.layout.dialog_backup, 7);
    layoutIdMap.put(R.layout.dialog_select_label, 8);
    layoutIdMap.put(R.layout.drawer_main, 9);
    layoutIdMap.put(R.layout.generic_main, 10);
    layoutIdMap.put(R.layout.statistics_activity_main, 11);
    layoutIdMap.put(R.layout.statistics_all_sessions_header, 12);
    layoutIdMap.put(R.layout.statistics_all_sessions_row, 13);
    layoutIdMap.put(R.layout.statistics_fragment_all_sessions, 14);
    layoutIdMap.put(R.layout.statistics_fragment_main, 15);
    layoutIdMap.put(R.layout.statistics_history, 16);
    layoutIdMap.put(R.layout.statistics_overview, 17);
    layoutIdMap.put(R.layout.statistics_pie_chart, 18);
    layoutIdMap.put(R.layout.statistics_productive_hours, 19);
    layoutIdMap.put(R.layout.toolbar, 20);
  }

  /**
   * A nested holder, so the map is filled only when getLayoutId first touches it: Java initializes
   * a class on its first use, not when StudyDataBinderMapper loads.
   */
  private static class TagToLayoutMap {
    /**
     * Keys are the root-view tag strings, in the form "layout/<layout name>_0", and values are
     * R.layout ids. The capacity of 20 matches the entries below.
     */
    final static HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(20);

    static {
      // Every key must match, character for character, the string that the same layout's case in
      // getDataBinder compares the tag against; otherwise getLayoutId would accept a tag that
      // getDataBinder rejects.
      tagToLayoutId.put("layout/activity_add_edit_labels_0", R.layout.activity_add_edit_labels);
      tagToLayoutId.put("layout/activity_add_edit_labels_header_0", R.layout.activity_add_edit_labels_header);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_main_intro_0", R.layout.activity_main_intro);
      tagToLayoutId.put("layout/activity_store_0", R.layout.activity_store);
      tagToLayoutId.put("layout/dialog_add_entry_0", R.layout.dialog_add_entry);
      tagToLayoutId.put("layout/dialog_backup_0", R.layout.dialog_backup);
      tagToLayoutId.put("layout/dialog_select_label_0", R.layout.dialog_select_label);
      tagToLayoutId.put("layout/drawer_main_0", R.layout.drawer_main);
      tagToLayoutId.put("layout/generic_main_0", R.layout.generic_main);
      tagToLayoutId.put("layout/statistics_activity_main_0", R.layout.statistics_activity_main);
      tagToLayoutId.put("layout/statistics_all_sessions_header_0", R.layout.statistics_all_sessions_header);
      tagToLayoutId.put("layout/statistics_all_sessions_row_0", R.layout.statistics_all_sessions_row);
      tagToLayoutId.put("layout/statistics_fragment_all_sessions_0", R.layout.statistics_fragment_all_sessions);
      tagToLayoutId.put("layout/statistics_fragment_main_0", R.layout.statistics_fragment_main);
      tagToLayoutId.put("layout/statistics_history_0", R.layout.statistics_history);
      tagToLayoutId.put("layout/statistics_overview_0", R.layout.statistics_overview);
      tagToLayoutId.put("layout/statistics_pie_chart_0", R.layout.statistics_pie_chart);
      tagToLayoutId.put("layout/statistics_productive_hours_0", R.layout.statistics_productive_hours);
      tagToLayoutId.put("layout/toolbar_0", R.layout.toolbar);
    }
  }

  /**
   * Returns a one-element list, sized 1 for that reason, holding the library's base adapters
   * mapper, which is consulted alongside this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for a layout id absent from layoutIdMap. For a known id it never returns null: it
   * either builds the binding or throws, on a missing tag or on a tag that does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, which skips the whole block and falls through to the null
    // return at the end.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. A null tag throws a RuntimeException rather
      // than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares its constant string with equals on the tag, so a tag that is not a
      // String, or names another layout, fails and throws IllegalArgumentException quoting the
      // received tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_add_edit_labels_0".equals(tag)) {
            return new ActivityAddEditLabelsBinding(component, view);
          }
          // Example: layout activity_add_edit_labels gives index 1; a root tag of
          // "layout/activity_main_0" fails the comparison and ends here.
          throw new IllegalArgumentException("The tag for activity_add_edit_labels is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_add_edit_labels_header_0".equals(tag)) {
            return new ActivityAddEditLabelsHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_edit_labels_header is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_main_intro_0".equals(tag)) {
            return new ActivityMainIntroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_intro is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_store_0".equals(tag)) {
            // This layout's binding class is ActivityStoreBindingImpl, unlike the naming of the
            // others. Keep this pairing if either side is renamed.
            return new ActivityStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_add_entry_0".equals(tag)) {
            return new DialogAddEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_entry is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_backup_0".equals(tag)) {
            return new DialogBackupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_backup is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_select_label_0".equals(tag)) {
            return new DialogSelectLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_label is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/drawer_main_0".equals(tag)) {
            return new DrawerMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_main is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/generic_main_0".equals(tag)) {
            return new GenericMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_main is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/statistics_activity_main_0".equals(tag)) {
            return new StatisticsActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for statistics_activity_main is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/statistics_all_sessions_header_0".equals(tag)) {
            return new StatisticsAllSessionsHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for statistics_all_sessions_header is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/statistics_all_sessions_row_0".equals(tag)) {
            return new StatisticsAllSessionsRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for statistics_all_sessions_row is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/statistics_fragment_all_sessions_0".equals(tag)) {
            return new StatisticsFragmentAllSessionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for statistics_fragment_all_sessions is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/statistics_fragment_main_0".equals(tag)) {
            return new StatisticsFragmentMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for statistics_fragment_main is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/statistics_history_0".equals(tag)) {
            return new StatisticsHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for statistics_history is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/statistics_overview_0".equals(tag)) {
            return new StatisticsOverviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for statistics_overview is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/statistics_pie_chart_0".equals(tag)) {
            return new StatisticsPieChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for statistics_pie_chart is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/statistics_productive_hours_0".equals(tag)) {
            return new StatisticsProductiveHoursBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for statistics_productive_hours is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIdMap, since every index from 1 to 20 has a
    // case that returns or throws.
    return null;
  }

  /**
   * Multi-view variant: for a null or empty array it returns null. For a known layout it throws
   * when the first view has no tag, and otherwise it also returns null, because no case builds a
   * binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before views[0] is read, so an empty array cannot cause an index error.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for an unknown layout skips the tag check.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // None of the layouts declares a binding variable, so no BR id has a name here.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. A null tag, or a tag absent from the
   * map, gives 0. For example, "layout/toolbar_0" gives R.layout.toolbar.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here triggers the initialization of TagToLayoutMap.
    Integer tmpVal = TagToLayoutMap.tagToLayoutId.get(tag);
    // The null check comes first because unboxing a missing Integer into an int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }
}
