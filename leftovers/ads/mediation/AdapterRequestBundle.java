/*
 * Holds an AdConfiguration and a Bundle of server parameters, both set once in the constructor;
 * getServerParameters returns the Bundle exactly as it was given.
 */
package ads.mediation;

import android.os.Bundle;

import ads.AdConfiguration;

public class AdapterRequestBundle
{
    private final AdConfiguration configuration;
    private final Bundle serverParameters;
    
    public AdapterRequestBundle(final AdConfiguration configuration, final Bundle serverParameters) {
        this.configuration = configuration;
        this.serverParameters = serverParameters;
    }
    
    public Bundle getServerParameters() {
        return this.serverParameters;
    }
}
