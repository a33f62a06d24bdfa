// Stand-in: Epic Fight's armature.
package yesman.epicfight.api.model;

import java.util.List;

import yesman.epicfight.api.animation.Pose;
import yesman.epicfight.api.utils.math.OpenMatrix4f;

public class Armature {
    private final List<String> jointNames;

    public Armature(String... jointNames) { this.jointNames = List.of(jointNames); }
    public boolean hasJoint(String name) { return jointNames.contains(name); }
    public String searchJointByName(String name) { return hasJoint(name) ? name : null; }
    /**
     * Returns the joint's own pose entry; Epic Fight chains parent transforms.
     */
    public OpenMatrix4f getBoundTransformFor(Pose pose, String joint) { return pose.get(joint); }
}
