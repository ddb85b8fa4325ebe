package unnamed;

/** The signed-in user's app settings as the server last sent them. */
public class AppUserHolder {
    public static AppConfig appConfig = new AppConfig();

    public static class AppConfig {
        private boolean bind_zfb;
        private boolean bind_wx;
        private String ad_reward_text = "";

        /** Whether an Alipay account is bound for withdrawals. */
        public boolean isBind_zfb() {
            return bind_zfb;
        }

        public void setBind_zfb(boolean bind_zfb) {
            this.bind_zfb = bind_zfb;
        }

        public boolean isBind_wx() {
            return bind_wx;
        }

        public void setBind_wx(boolean bind_wx) {
            this.bind_wx = bind_wx;
        }

        /** The hint shown where a withdrawal needs a reward video first. */
        public String getAd_reward_text() {
            return ad_reward_text;
        }

        public void setAd_reward_text(String ad_reward_text) {
            this.ad_reward_text = ad_reward_text;
        }
    }
}
