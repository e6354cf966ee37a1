// Stand-in for Baidu Face SDK's FaceStatusNewEnum: outcome of a face check.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum { OK, DetectRemindCodeNoFaceDetected, DetectRemindCodeTimeout, FaceLivenessActionComplete }
