// Stand-in for the Play services measurement SDK's interface (analytics), which can't be had here.
package sdk;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The calls an analytics facade makes on the measurement service.
 */
public interface MeasurementInterface {
    void setUserId(String userId);

    Map getUserProperties(String origin, String name, boolean includeInternal);

    void clearUserProperty(String name);

    int getMaxUserProperties(String origin);

    String getAppId();

    void logEvent(String origin, String name, Bundle params);

    List getConditionalProperties(String origin, String propertyNamePrefix);

    String getAppInstanceId();

    void setConditionalProperties(Bundle conditionalPropertyToSet);

    long getSessionId();

    String getCurrentScreenClass();

    void clearConditionalProperty(String origin, String name, Bundle bundle);

    String getGmpAppId();
}
