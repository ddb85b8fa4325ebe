/*
 * Maps this module's data-binding layouts to their binding classes, in both directions. For a
 * layout resource id, INTERNAL_LAYOUT_ID_LOOKUP gives a local index from 1 to 18. getDataBinder
 * switches on that index, checks the root view's tag against the expected layout/<name>_0 string
 * and builds the matching BindingImpl. getLayoutId goes the other way, from tag string to resource
 * id, through InnerLayoutIdLookup. convertBrIdToString turns a property id into its name through
 * InnerBrLookup. collectDependencies returns mapper instances from five other packages for the
 * data-binding runtime to use as well.
 */
package com.elmeto.walk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmeto.walk.databinding.FragmentAboutUsToolBindingImpl;
import com.elmeto.walk.databinding.FragmentHealthQaToolBindingImpl;
import com.elmeto.walk.databinding.FragmentToolStartSportBindingImpl;
import com.elmeto.walk.databinding.FragmentToolStartTargetSportBindingImpl;
import com.elmeto.walk.databinding.NavigationToolLayoutBindingImpl;
import com.elmeto.walk.databinding.ToolChangeDateLayoutBindingImpl;
import com.elmeto.walk.databinding.ToolFragmentMainStepBindingImpl;
import com.elmeto.walk.databinding.ToolFragmentMainUserBindingImpl;
import com.elmeto.walk.databinding.ToolFragmentMainWeightBindingImpl;
import com.elmeto.walk.databinding.ToolFragmentSportDetailListBindingImpl;
import com.elmeto.walk.databinding.ToolFragmentSportResultBindingImpl;
import com.elmeto.walk.databinding.ToolFragmentSportTargetResultBindingImpl;
import com.elmeto.walk.databinding.ToolFragmentSportsTypeBindingImpl;
import com.elmeto.walk.databinding.ToolFragmentSportsTypeDetailBindingImpl;
import com.elmeto.walk.databinding.ToolHealthrecordsLayoutBindingImpl;
import com.elmeto.walk.databinding.ToolNavigationFragmentBindingImpl;
import com.elmeto.walk.databinding.ToolPermissdetailLayoutBindingImpl;
import com.elmeto.walk.databinding.ToolUserInfoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats an index that is not above 0 as a layout this mapper does not own.
     */
    private static final int LAYOUT_FRAGMENTABOUTUSTOOL = 1;

    private static final int LAYOUT_FRAGMENTHEALTHQATOOL = 2;

    private static final int LAYOUT_FRAGMENTTOOLSTARTSPORT = 3;

    private static final int LAYOUT_FRAGMENTTOOLSTARTTARGETSPORT = 4;

    private static final int LAYOUT_NAVIGATIONTOOLLAYOUT = 5;

    private static final int LAYOUT_TOOLCHANGEDATELAYOUT = 6;

    private static final int LAYOUT_TOOLFRAGMENTMAINSTEP = 7;

    private static final int LAYOUT_TOOLFRAGMENTMAINUSER = 8;

    private static final int LAYOUT_TOOLFRAGMENTMAINWEIGHT = 9;

    private static final int LAYOUT_TOOLFRAGMENTSPORTDETAILLIST = 10;

    private static final int LAYOUT_TOOLFRAGMENTSPORTRESULT = 11;

    private static final int LAYOUT_TOOLFRAGMENTSPORTTARGETRESULT = 12;

    private static final int LAYOUT_TOOLFRAGMENTSPORTSTYPE = 13;

    private static final int LAYOUT_TOOLFRAGMENTSPORTSTYPEDETAIL = 14;

    private static final int LAYOUT_TOOLHEALTHRECORDSLAYOUT = 15;

    private static final int LAYOUT_TOOLNAVIGATIONFRAGMENT = 16;

    private static final int LAYOUT_TOOLPERMISSDETAILLAYOUT = 17;

    /**
     * 18 is the highest index; it equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
     * and to InnerLayoutIdLookup, one slot per layout.
     */
    private static final int LAYOUT_TOOLUSERINFOLAYOUT = 18;

    /**
     * Keyed by R.layout resource id, with the LAYOUT_ indexes above as values; it is filled once,
     * when the class is initialised, and only read afterwards.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

    static {
        // Each layout resource id maps to its own index. Adding a layout means adding a constant,
        // a put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup, or the two
        // lookups drift apart.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us_tool, LAYOUT_FRAGMENTABOUTUSTOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_qa_tool, LAYOUT_FRAGMENTHEALTHQATOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_start_sport, LAYOUT_FRAGMENTTOOLSTARTSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_start_target_sport, LAYOUT_FRAGMENTTOOLSTARTTARGETSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_tool_layout, LAYOUT_NAVIGATIONTOOLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_change_date_layout, LAYOUT_TOOLCHANGEDATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_main_step, LAYOUT_TOOLFRAGMENTMAINSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_main_user, LAYOUT_TOOLFRAGMENTMAINUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_main_weight, LAYOUT_TOOLFRAGMENTMAINWEIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_sport_detail_list, LAYOUT_TOOLFRAGMENTSPORTDETAILLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_sport_result, LAYOUT_TOOLFRAGMENTSPORTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_sport_target_result, LAYOUT_TOOLFRAGMENTSPORTTARGETRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_sports_type, LAYOUT_TOOLFRAGMENTSPORTSTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_sports_type_detail, LAYOUT_TOOLFRAGMENTSPORTSTYPEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_healthrecords_layout, LAYOUT_TOOLHEALTHRECORDSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_navigation_fragment, LAYOUT_TOOLNAVIGATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_permissdetail_layout, LAYOUT_TOOLPERMISSDETAILLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_user_info_layout, LAYOUT_TOOLUSERINFOLAYOUT);
    }

    /**
     * Builds the binding for a layout with a single root view, or returns null when layoutId is
     * not one of this module's layouts. Example: R.layout.tool_fragment_main_step maps to index 7,
     * the tag must equal layout/tool_fragment_main_step_0, and a ToolFragmentMainStepBindingImpl
     * is returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id yields 0 here, which skips the whole block and ends at return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag names the layout the view was inflated from. A known layout whose root has
            // no tag throws a RuntimeException instead of returning null, so the mismatch surfaces
            // at the call.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string for its own layout. Any other tag, even
            // one belonging to another known layout, throws IllegalArgumentException with the
            // received tag in the message.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTABOUTUSTOOL:
                    if ("layout/fragment_about_us_tool_0".equals(tag)) {
                        return new FragmentAboutUsToolBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about_us_tool is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTHEALTHQATOOL:
                    if ("layout/fragment_health_qa_tool_0".equals(tag)) {
                        return new FragmentHealthQaToolBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_health_qa_tool is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTTOOLSTARTSPORT:
                    if ("layout/fragment_tool_start_sport_0".equals(tag)) {
                        return new FragmentToolStartSportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tool_start_sport is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTTOOLSTARTTARGETSPORT:
                    if ("layout/fragment_tool_start_target_sport_0".equals(tag)) {
                        return new FragmentToolStartTargetSportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tool_start_target_sport is invalid. Received: " + tag);
                case  LAYOUT_NAVIGATIONTOOLLAYOUT:
                    if ("layout/navigation_tool_layout_0".equals(tag)) {
                        return new NavigationToolLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for navigation_tool_layout is invalid. Received: " + tag);
                case  LAYOUT_TOOLCHANGEDATELAYOUT:
                    if ("layout/tool_change_date_layout_0".equals(tag)) {
                        return new ToolChangeDateLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_change_date_layout is invalid. Received: " + tag);
                case  LAYOUT_TOOLFRAGMENTMAINSTEP:
                    if ("layout/tool_fragment_main_step_0".equals(tag)) {
                        return new ToolFragmentMainStepBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_main_step is invalid. Received: " + tag);
                case  LAYOUT_TOOLFRAGMENTMAINUSER:
                    if ("layout/tool_fragment_main_user_0".equals(tag)) {
                        return new ToolFragmentMainUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_main_user is invalid. Received: " + tag);
                // Index 9: the weight screen's root must carry the tag
                // layout/tool_fragment_main_weight_0.
                case  LAYOUT_TOOLFRAGMENTMAINWEIGHT:
                    if ("layout/tool_fragment_main_weight_0".equals(tag)) {
                        return new ToolFragmentMainWeightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_main_weight is invalid. Received: " + tag);
                case  LAYOUT_TOOLFRAGMENTSPORTDETAILLIST:
                    if ("layout/tool_fragment_sport_detail_list_0".equals(tag)) {
                        return new ToolFragmentSportDetailListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_sport_detail_list is invalid. Received: " + tag);
                case  LAYOUT_TOOLFRAGMENTSPORTRESULT:
                    if ("layout/tool_fragment_sport_result_0".equals(tag)) {
                        return new ToolFragmentSportResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_sport_result is invalid. Received: " + tag);
                case  LAYOUT_TOOLFRAGMENTSPORTTARGETRESULT:
                    if ("layout/tool_fragment_sport_target_result_0".equals(tag)) {
                        return new ToolFragmentSportTargetResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_sport_target_result is invalid. Received: " + tag);
                case  LAYOUT_TOOLFRAGMENTSPORTSTYPE:
                    if ("layout/tool_fragment_sports_type_0".equals(tag)) {
                        return new ToolFragmentSportsTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_sports_type is invalid. Received: " + tag);
                case  LAYOUT_TOOLFRAGMENTSPORTSTYPEDETAIL:
                    if ("layout/tool_fragment_sports_type_detail_0".equals(tag)) {
                        return new ToolFragmentSportsTypeDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_sports_type_detail is invalid. Received: " + tag);
                case  LAYOUT_TOOLHEALTHRECORDSLAYOUT:
                    if ("layout/tool_healthrecords_layout_0".equals(tag)) {
                        return new ToolHealthrecordsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_healthrecords_layout is invalid. Received: " + tag);
                case  LAYOUT_TOOLNAVIGATIONFRAGMENT:
                    if ("layout/tool_navigation_fragment_0".equals(tag)) {
                        return new ToolNavigationFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_navigation_fragment is invalid. Received: " + tag);
                case  LAYOUT_TOOLPERMISSDETAILLAYOUT:
                    if ("layout/tool_permissdetail_layout_0".equals(tag)) {
                        return new ToolPermissdetailLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_permissdetail_layout is invalid. Received: " + tag);
                // Index 18, the last case: like every other case, it either returns a binding or
                // throws, so no known index gets past the switch.
                case  LAYOUT_TOOLUSERINFOLAYOUT:
                    if ("layout/tool_user_info_layout_0".equals(tag)) {
                        return new ToolUserInfoLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_user_info_layout is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because each of the
        // 18 matched indexes returns or throws inside the switch.
        return null;
    }

    /**
     * Handles layouts with several root views. A null or empty array returns null before any
     * lookup is made.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is read, and a known layout whose first root has no tag
            // still throws.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root view's tag string to its layout resource id. A null tag returns 0
     * without touching the map, which also avoids initialising InnerLayoutIdLookup.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null on a miss; that is turned into 0, so an unknown tag and a null
        // tag give callers the same not-found value. Example: layout/tool_user_info_layout_0
        // returns R.layout.tool_user_info_layout.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids not in the table, so only 0, 1 and 2 give a name;
        // for example 1 gives click.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added below. Each call builds new instances
        // in this fixed order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.example.library_mvvm.DataBinderMapperImpl());
        result.add(new com.garrilix.common.DataBinderMapperImpl());
        result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Property id to name table: 0 is _all, 1 is click, 2 is vm. As a nested holder class, its
     * static block runs only when convertBrIdToString first reads sKeys, not when the outer mapper
     * loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "click");
            sKeys.put(2, "vm");
        }
    }

    /**
     * Tag string to layout resource id, the inverse of the tag checks in getDataBinder. Like
     * InnerBrLookup, it is filled the first time getLayoutId reads it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds an initial capacity of 18 up to 32 buckets with a resize threshold of 24,
         * so the 18 puts below never cause a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

        static {
            // Keys must match the strings compared in getDataBinder's switch exactly; if one
            // differs, getLayoutId would return a layout whose binding getDataBinder then refuses
            // with IllegalArgumentException.
            sKeys.put("layout/fragment_about_us_tool_0", R.layout.fragment_about_us_tool);
            sKeys.put("layout/fragment_health_qa_tool_0", R.layout.fragment_health_qa_tool);
            sKeys.put("layout/fragment_tool_start_sport_0", R.layout.fragment_tool_start_sport);
            sKeys.put("layout/fragment_tool_start_target_sport_0", R.layout.fragment_tool_start_target_sport);
            sKeys.put("layout/navigation_tool_layout_0", R.layout.navigation_tool_layout);
            sKeys.put("layout/tool_change_date_layout_0", R.layout.tool_change_date_layout);
            sKeys.put("layout/tool_fragment_main_step_0", R.layout.tool_fragment_main_step);
            sKeys.put("layout/tool_fragment_main_user_0", R.layout.tool_fragment_main_user);
            sKeys.put("layout/tool_fragment_main_weight_0", R.layout.tool_fragment_main_weight);
            sKeys.put("layout/tool_fragment_sport_detail_list_0", R.layout.tool_fragment_sport_detail_list);
            sKeys.put("layout/tool_fragment_sport_result_0", R.layout.tool_fragment_sport_result);
            sKeys.put("layout/tool_fragment_sport_target_result_0", R.layout.tool_fragment_sport_target_result);
            sKeys.put("layout/tool_fragment_sports_type_0", R.layout.tool_fragment_sports_type);
            sKeys.put("layout/tool_fragment_sports_type_detail_0", R.layout.tool_fragment_sports_type_detail);
            sKeys.put("layout/tool_healthrecords_layout_0", R.layout.tool_healthrecords_layout);
            sKeys.put("layout/tool_navigation_fragment_0", R.layout.tool_navigation_fragment);
            sKeys.put("layout/tool_permissdetail_layout_0", R.layout.tool_permissdetail_layout);
            // The last of the 18 entries, one for each LAYOUT_ constant; each key is the layout
            // name with a layout/ prefix and a _0 suffix.
            sKeys.put("layout/tool_user_info_layout_0", R.layout.tool_user_info_layout);
        }
    }
}
