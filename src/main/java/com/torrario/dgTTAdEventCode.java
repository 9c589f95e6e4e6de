/*
 * Fixed numeric codes, 0 to 6, sent to Lua for each video-ad event.
 */
package com.torrario;

enum dgTTAdEventCode
{
    onAdShow(0),
    onAdVideoBarClick(1),
    onAdClose(2),
    onVideoComplete(3),
    onVideoError(4),
    onRewardVerify(5),
    onSkippedVideo(6);

    private int m_codev = -1;
    dgTTAdEventCode(int v)
    {
        this.m_codev = v;
    }

    public int getCode(){
        return m_codev;
    }
}
