// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): the roles in a team.
package com.netease.nimlib.sdk.team.constant;

/**
 * Role of a team member: ordinary member, owner, manager, or applicant not yet let in.
 */
public enum TeamMemberType {
    Normal,
    Owner,
    Manager,
    Apply
}
