/*
 * Holds the list of Hit entries from a hits object, ignoring other fields such as max_score.
 */
package il.co.galrerix.elastic.response.generic;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Hits {

    private List<Hit> hits;

    public List<Hit> getHits() {
        return hits;
    }
}
