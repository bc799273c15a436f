/*
 * Jackson binds one search hit, keeping only its _source object as a map and ignoring all other
 * hit fields such as _id.
 */
package il.co.galrerix.elastic.response.generic;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Hit {

    @JsonProperty("_source")
    private Map<String, Object> dataSource;

    public Map<String, Object> getDataSource() {
        return dataSource;
    }
}
