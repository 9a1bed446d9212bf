package asq.pos.common;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/** Settings of the ASQ POS extensions, read from asq-config.properties on the class path. */
public class AsqConfigurationMgr {

    private final Properties config_ = new Properties();

    public AsqConfigurationMgr() throws IOException {
        try (InputStream in = AsqConfigurationMgr.class.getResourceAsStream("/asq-config.properties")) {
            config_.load(in);
        }
    }

    /** The tenders that stay allowed on a sale carrying an own-gift price modifier. */
    public List<String> getMiscGiftTenderOnSale() {
        return Arrays.asList(config_.getProperty("MiscGiftTenderOnSale", "").trim().split("\\s*,\\s*"));
    }
}
