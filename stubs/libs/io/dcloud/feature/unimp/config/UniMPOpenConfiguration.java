// Stand-in for the uni-app SDK (io.dcloud), host: not rebuilt. Options for opening one mini program.
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public String redirectPath;
    public JSONObject extraData = new JSONObject();
}
