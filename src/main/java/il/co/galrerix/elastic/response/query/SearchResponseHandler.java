/*
 * Collects the hit sources of several search responses into one list of maps, optionally converted
 * to a given class through a shared Jackson ObjectMapper, or serializes the responses whole.
 */
package il.co.galrerix.elastic.response.query;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import il.co.galrerix.elastic.response.generic.Hit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class SearchResponseHandler {

    private static final ObjectMapper mapper = new ObjectMapper();
    private final List<SearchResponse> queryResponseList;

    public SearchResponseHandler(List<SearchResponse> responses) {
        this.queryResponseList = responses;
    }

    public List<Map<String, Object>> asMap() {
        List<Map<String,Object>> asMapResponse = new ArrayList<>();
        // Hits are concatenated in response order, so responses with two and three hits give five
        // maps, the first two from the first response.
        this.queryResponseList.stream()
                .map(response -> response.getHits().getHits())
                .flatMap(Collection::stream)
                .map(Hit::getDataSource)
                .forEach(asMapResponse::add);
        return asMapResponse;
    }

    public <T> List<T> asClass(Class<T> clazz) {
        return asMap().stream()
                .map(hit -> mapper.convertValue(hit, clazz))
                .collect(Collectors.toList());
    }

    public String asString() {
        try {
            return mapper.writeValueAsString(queryResponseList);
        } catch (JsonProcessingException e) {
            // A serialization failure yields an empty string instead of an exception.
            return "";
        }
    }

    @Override
    public String toString() {
        return asString();
    }
}
