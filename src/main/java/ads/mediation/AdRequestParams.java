/*
 * Read-only targeting data for an ad request: child-directed tag, family flag, keywords, birthday,
 * gender and a testing flag.
 */
package ads.mediation;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface AdRequestParams
{
    int getTagForChildDirectedTreatment();
    
    @Deprecated
    boolean isDesignedForFamilies();
    
    Set<String> getKeywords();
    
    @Deprecated
    Date getBirthday();
    
    @Deprecated
    int getGender();
    
    boolean isTesting();
}
