// Stand-in: Epic Fight's pose, each joint's transform by joint name.
package yesman.epicfight.api.animation;

import java.util.HashMap;

import yesman.epicfight.api.utils.math.OpenMatrix4f;

public class Pose extends HashMap<String, OpenMatrix4f> {
}
