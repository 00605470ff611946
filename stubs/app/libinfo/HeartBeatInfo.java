// Stand-in for com.google.firebase.platforminfo.UserAgentPublisher under the name app.libinfo.HeartBeatInfo,
// as app.libinfo.CombinedHeartBeatInfo implements it.
package app.libinfo;

public interface HeartBeatInfo {
    String getUserAgent();
}
