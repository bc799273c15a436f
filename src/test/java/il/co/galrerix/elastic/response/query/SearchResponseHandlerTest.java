/*
 * Tests SearchResponseHandler on responses built from JSON text, checking that asMap, asClass and
 * toString keep every hit source in response order.
 */
package il.co.galrerix.elastic.response.query;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class SearchResponseHandlerTest {

    record Book(String title) {}

    record Author(String name) {}

    private static SearchResponse read(String titles) throws Exception {
        // Each word in titles becomes one hit whose _id and title are that word, so "Dune,Emma"
        // yields two hits, with the comma kept as separator.
        return new ObjectMapper().readValue("{\"took\":3,\"hits\":{\"max_score\":1,\"hits\":["
                + titles.replaceAll("(\\w+)", "{\"_id\":\"$1\",\"_source\":{\"title\":\"$1\"}}")
                + "]}}", SearchResponse.class);
    }

    private static SearchResponseHandler handler() throws Exception {
        // Two responses with three hits in all: Dune and Emma, then Ulysses.
        return new SearchResponseHandler(List.of(read("Dune,Emma"), read("Ulysses")));
    }

    @Test
    public void asMapFlattensSourcesInResponseOrder() throws Exception {
        assertEquals("[{title=Dune}, {title=Emma}, {title=Ulysses}]", handler().asMap().toString());
    }

    @Test
    public void asClassConvertsSourcesAndRefusesUnmatchedFields() throws Exception {
        assertEquals("Ulysses", handler().asClass(Book.class).get(2).title());
        // Author has no title component, so converting a title source must fail.
        assertThrows(IllegalArgumentException.class, () -> handler().asClass(Author.class));
    }

    @Test
    public void asStringWritesResponsesThatReadBack() throws Exception {
        SearchResponseHandler handler = handler();
        // Reading an array back works only if toString writes the responses as a JSON array.
        SearchResponse[] back = new ObjectMapper().readValue(handler.toString(), SearchResponse[].class);
        assertEquals(handler.asMap(), new SearchResponseHandler(List.of(back)).asMap());
    }
}
