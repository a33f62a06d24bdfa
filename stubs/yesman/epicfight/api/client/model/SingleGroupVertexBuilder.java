// Stand-in: Epic Fight's vertex builder.
package yesman.epicfight.api.client.model;

import java.util.List;
import java.util.Map;

public class SingleGroupVertexBuilder {
    /**
     * Ignores indices; Epic Fight builds mesh parts from them.
     */
    public static SkinnedMesh loadVertexInformation(List<SingleGroupVertexBuilder> vertices, Map<String, ?> indices) {
        return new SkinnedMesh(vertices);
    }
}
