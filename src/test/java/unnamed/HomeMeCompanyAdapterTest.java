/*
 * Checks that HomeMeCompanyAdapter, registered in a MultiTypeAdapter, writes an item's data text
 * into the name view. It also checks that the adapter empties that view for an item whose data was
 * never set. Both items are bound in turn to one holder, created under the Robolectric
 * application.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.walk.HomeMeCompany;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import me.drakeet.multitype.MultiTypeAdapter;

@RunWith(RobolectricTestRunner.class)
public class HomeMeCompanyAdapterTest {

    @Test
    public void showsTheTextAndClearsItForAnItemWithoutData() {
        HomeMeCompany.Data data = new HomeMeCompany.Data();
        data.setText("Walk Ltd");
        HomeMeCompany company = new HomeMeCompany();
        company.setData(data);
        MultiTypeAdapter adapter = new MultiTypeAdapter(Arrays.asList(company, new HomeMeCompany()));
        adapter.register(HomeMeCompany.class, new HomeMeCompanyAdapter());

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        TextView name = holder.itemView.findViewById(com.garrilix.walk.R.id.name);
        adapter.bindViewHolder(holder, 0);
        assertEquals("Walk Ltd", name.getText().toString());
        // The holder keeps the first item's text when it is rebound, as a recycled view would. So
        // this assertion only passes if binding an item without data overwrites the old text
        // rather than leaving it.
        adapter.bindViewHolder(holder, 1);
        assertEquals("", name.getText().toString());
    }
}
