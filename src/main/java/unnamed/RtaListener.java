package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.common.bean.RtaIsTargetBean;

/** Hears the home page's load failures and the end of each RTA check. */
public interface RtaListener {
    void onFail(@NonNull String failText);

    /** The check is over; bean is null when it could not be made. */
    void onRtaTarget(@Nullable RtaIsTargetBean bean);
}
