/*
 * Binds HomeMeCompany items into RecyclerView rows for a multitype list. Each holder inflates the
 * company layout once and looks up its name view once. Binding only sets that view's text from the
 * item's data.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.walk.HomeMeCompany;
import com.garrilix.walk.R;

import me.drakeet.multitype.ItemViewBinder;

public class HomeMeCompanyAdapter extends ItemViewBinder<HomeMeCompany, HomeMeCompanyAdapter.CompanyViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull CompanyViewHolder holder, @NonNull HomeMeCompany company) {
        // An item without data shows no text, so a recycled view keeps none of its earlier text.
        if (company == null || company.getData() == null) {
            holder.nameView.setText("");
            return;
        }
        holder.nameView.setText(company.getData().getText());
    }

    @NonNull
    @Override
    protected CompanyViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        return new CompanyViewHolder(inflater.inflate(R.layout.home_me_company_layout, parent, false));
    }

    static class CompanyViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        CompanyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The lookup is done once per holder, so later binds do not search the view tree
            // again.
            nameView = itemView.findViewById(R.id.name);
        }
    }

}
