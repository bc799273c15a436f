/*
 * Binds a top-level search response, keeping only its hits object and ignoring fields such as
 * took.
 */
package il.co.galrerix.elastic.response.query;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import il.co.galrerix.elastic.response.generic.Hits;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchResponse {

    private Hits hits;

    public Hits getHits() {
        return hits;
    }
}
