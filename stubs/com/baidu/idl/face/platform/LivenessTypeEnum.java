// Stand-in for Baidu Face SDK's LivenessTypeEnum: liveness actions.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum { Eye, Mouth, HeadRight, HeadLeft, HeadUp, HeadDown }
