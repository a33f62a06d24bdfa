// Stand-in: Epic Fight's mesh.
package yesman.epicfight.api.client.model;

import java.util.List;

public record SkinnedMesh(List<SingleGroupVertexBuilder> vertices) {
}
